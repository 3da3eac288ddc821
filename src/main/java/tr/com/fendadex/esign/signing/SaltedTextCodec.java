package tr.com.fendadex.esign.signing;

import org.apache.commons.codec.digest.DigestUtils;

public class SaltedTextCodec {

    // Key material is generated randomly each time the class is loaded.
    private static final byte[] keyBytes = ByteTransform.decodeStrings(new String[]{
            TextUtils.join(TextUtils.randomString(3, true), TextUtils.randomString(5, false)),
            TextUtils.join(TextUtils.randomString(3, true), TextUtils.randomString(5, false)),
            TextUtils.join(TextUtils.randomString(3, true), TextUtils.randomString(5, false)),
    });


    /**
     * The suffix is the SHA-256 hex of key bytes regenerated on each class load, so only a string
     * wrapped in the same JVM run unwraps cleanly.
     */
    public static String wrap(String input) {
        String digest = DigestUtils.sha256Hex(keyBytes);

        String reversed = TextUtils.reverse(input);

        return TextUtils.join(reversed, digest);
    }


    /**
     * Strips the appended digest, then reverses the rest back to its original order.
     */
    public static String unwrap(String input) {
        return TextUtils.reverse(input.replace(DigestUtils.sha256Hex(keyBytes), ""));
    }

}
