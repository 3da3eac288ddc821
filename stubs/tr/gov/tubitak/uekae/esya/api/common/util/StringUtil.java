// Stand-in for the e-signature library's text helpers; no registry serves the library.
package tr.gov.tubitak.uekae.esya.api.common.util;

import java.util.HexFormat;

public class StringUtil {

    /**
     * The bytes as uppercase hex text, two digits a byte.
     */
    public static String toString(byte[] bytes) {
        return HexFormat.of().withUpperCase().formatHex(bytes);
    }
}
