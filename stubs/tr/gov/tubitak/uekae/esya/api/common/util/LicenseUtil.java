// Stand-in for the e-signature library's licence check; no registry serves the library.
package tr.gov.tubitak.uekae.esya.api.common.util;

import java.io.InputStream;

public class LicenseUtil {

    /**
     * No licence can be verified by this stand-in, so every licence is refused.
     */
    public static void setLicenseXml(InputStream licence) {
        throw new IllegalStateException("No licence can be verified by the stand-in library; this licence is refused");
    }
}
