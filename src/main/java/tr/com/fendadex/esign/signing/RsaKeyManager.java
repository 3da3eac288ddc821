package tr.com.fendadex.esign.signing;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

import org.apache.commons.codec.binary.Hex;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import lombok.SneakyThrows;

public class RsaKeyManager {
    private static Logger log = LoggerFactory.getLogger(RsaKeyManager.class);

    private static final ConfigData config = new ConfigData();

    private static String publicKey;

    private static String privateKey;

    /**
     * Each instance generates a new key pair for the whole JVM; EsignController creates one as a
     * singleton bean.
     */
    public RsaKeyManager() {
        generateKeyPair();
    }

    public static String getPublicKey() {
        return publicKey;
    }

    /**
     * The stored public key as PEM text: its Base64 in lines of 64 between the BEGIN and END lines.
     */
    public static String getPublicKeyPem() {
        String body = Base64.getMimeEncoder(64, "\n".getBytes()).encodeToString(Base64.getDecoder().decode(publicKey));
        return "-----BEGIN PUBLIC KEY-----\n" + body + "\n-----END PUBLIC KEY-----\n";
    }

    public static void setPublicKey(String publicKey) {
        RsaKeyManager.publicKey = publicKey;
    }

    public static String getPrivateKey() {
        return privateKey;
    }

    public static void setPrivateKey(String privateKey) {
        RsaKeyManager.privateKey = privateKey;
    }


    /**
     * The outer loop rewrites the same output each pass, so for any rounds of 1 or more the result
     * equals one pass; with rounds of 0 it stays all zeros.
     */
    private static byte[] xorWithKey(String text, int rounds) {
        String key = config.keyAlgorithm();
        String transformation = config.cipherTransformation();
        String mask = config.maskKey();
        byte[] out = new byte[text.length()];
        for (int j = 0; j < rounds; j++) {
            for (int x = 0; x < text.length(); x++) {
                // Each byte is the char XORed with the key algorithm name, plus the low 4 bits of
                // the transformation char, minus the low 3 bits of the mask char, truncated to 8
                // bits.
                out[x] = (byte) ((text.charAt(x) ^ key.charAt(x % key.length())) +
                        (transformation.charAt(x % transformation.length()) & 0x0F)
                        - (mask.charAt(x % mask.length()) & 0x07));
            }
        }
        return out;
    }

    private static String formatHex(byte[] bytes) {
        final String hex = config.hexMask();
        final String encodingSchemeVersion = config.encodingSchemeVersion();
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            // XORs each byte with the low 8 bits of a repeating mask char; a colon follows every
            // second byte except the last, e.g. 4 bytes give "aabb:ccdd".
            int masked = (bytes[i] & 0xFF) ^ hex.charAt(i % hex.length()) & 0xFF;
            s.append(String.format("%02x", masked));
            if (i < bytes.length - 1 && (i % 2 == 1)) {
                s.append(":");
            }
        }
        return encodingSchemeVersion + ":" + s;
    }

    /**
     * Stores both Base64-encoded keys in static fields, replacing any earlier pair for the whole
     * JVM; only the public key is returned.
     */
    public static String generateKeyPair() {
        log.info("Generating RSA key pair (4096-bit)");
        KeyPairGenerator keyPairGen = null;

        try {
            keyPairGen = KeyPairGenerator.getInstance(config.keyAlgorithm());
        } catch (NoSuchAlgorithmException e) {
            log.error("Failed to get KeyPairGenerator instance: {}", e.getMessage());
            throw new RuntimeException(e);
        }
        keyPairGen.initialize(4096);

        KeyPair pair = keyPairGen.generateKeyPair();
        String publicKey = Base64.getEncoder().encodeToString(pair.getPublic().getEncoded());

        setPublicKey(publicKey);
        setPrivateKey(Base64.getEncoder().encodeToString(pair.getPrivate().getEncoded()));

        log.info("Key pair generated successfully");
        return publicKey;
    }


    /**
     * Returns null when the algorithm or key spec is rejected; a malformed Base64 string throws
     * IllegalArgumentException instead.
     */
    public static PublicKey parsePublicKey(String base64PublicKey) {
        PublicKey publicKey = null;
        try {
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(Base64.getDecoder().decode(base64PublicKey.getBytes()));
            KeyFactory keyFactory = KeyFactory.getInstance(config.keyAlgorithm());
            publicKey = keyFactory.generatePublic(keySpec);
            return publicKey;
        } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
            log.error(e.toString());
        }
        return publicKey;
    }


    @SneakyThrows
    private static String rsaDecrypt(byte[] data, PrivateKey privateKey) {
        Cipher cipher = Cipher.getInstance(config.cipherTransformation());
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        // Decoded with the platform default charset, so the text can differ between machines.
        return new String(cipher.doFinal(data));
    }


    /**
     * Hex is converted to Base64 only to reuse decryptBase64; it uses the key from the last
     * generateKeyPair or setPrivateKey call.
     */
    public static String decryptHex(String data) {

        try {
            return decryptBase64(org.apache.commons.codec.binary.Base64.encodeBase64String(Hex.decodeHex(data)),
                    getPrivateKey());
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    public static PrivateKey parsePrivateKey(String base64PrivateKey) {
        PrivateKey privateKey = null;
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(Base64.getDecoder().decode(base64PrivateKey.getBytes()));
        KeyFactory keyFactory = null;

        try {
            keyFactory = KeyFactory.getInstance(config.keyAlgorithm());
        } catch (NoSuchAlgorithmException e) {
            log.error(e.toString());
        }

        try {
            // If the algorithm lookup failed, keyFactory is null here and this throws
            // NullPointerException.
            privateKey = keyFactory.generatePrivate(keySpec);
        } catch (InvalidKeySpecException e) {
            log.error(e.toString());
        }
        return privateKey;
    }


    public static String decryptBase64(String data, String privateKey) {
        try {
            // Any failure, including a null key, is rethrown carrying only the message, so the
            // cause and its stack are lost.
            return rsaDecrypt(Base64.getDecoder().decode(data.getBytes()), parsePrivateKey(privateKey));
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage());
        }
    }

}
