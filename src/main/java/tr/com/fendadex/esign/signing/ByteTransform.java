package tr.com.fendadex.esign.signing;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public class ByteTransform {

    /**
     * Returns the UTF-8 bytes of each string, one after another in the order given.
     */
    public static byte[] decodeStrings(String[] values) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (String value : values) {
            // A null array or a null element throws NullPointerException, and an empty array gives
            // no bytes.
            out.writeBytes(value.getBytes(StandardCharsets.UTF_8));
        }
        return out.toByteArray();
    }
}
