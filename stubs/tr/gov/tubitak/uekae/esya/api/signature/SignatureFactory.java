// Stand-in for the e-signature library's container reader; no registry serves the library.
package tr.gov.tubitak.uekae.esya.api.signature;

import java.io.InputStream;

import tr.gov.tubitak.uekae.esya.api.pades.pdfbox.PAdESContainer;
import tr.gov.tubitak.uekae.esya.api.pades.pdfbox.PAdESContext;

public class SignatureFactory {

    /**
     * PAdES reads a PDF, CAdES a CMS SignedData and XAdES an XML document with ds:Signature
     * elements.
     */
    public static SignatureContainer readContainer(SignatureFormat format, InputStream in, PAdESContext context) {
        try {
            return switch (format) {
                case PAdES -> new PAdESContainer(in, context);
                case CAdES -> new CAdESContainer(in, context);
                case XAdES -> new XAdESContainer(in, context);
            };
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot read a " + format + " container", e);
        }
    }
}
