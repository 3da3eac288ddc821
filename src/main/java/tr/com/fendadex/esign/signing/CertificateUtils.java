package tr.com.fendadex.esign.signing;

import java.io.File;
import java.nio.charset.StandardCharsets;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.springframework.web.util.HtmlUtils;

import lombok.SneakyThrows;

public class CertificateUtils {

    /**
     * The SHA-256 digest of the text's UTF-8 bytes, in lowercase hex.
     */
    public static String computeHash(String text) {
        // The result is always 64 hex digits, whatever the length of the text.
        return DigestUtils.sha256Hex(text);
    }

    /**
     * True when the path names an existing file or folder that this process may not write to.
     */
    public static boolean isProtectedPath(String path) {
        File file = new File(path);
        // A path that does not exist gives false, so false does not mean there is a writable file.
        return file.exists() && !file.canWrite();
    }

    /**
     * The text reversed, joined with the key and hashed, so it can be logged or compared but not
     * read back.
     */
    public static String obfuscateAndHash(String text, String key) {
        return computeHash(TextUtils.join(TextUtils.reverse(text), key));
    }

    /**
     * A null input throws NullPointerException and a blank one IllegalArgumentException.
     */
    public static void validateInput(String input) {
        Validate.notBlank(input);
    }

    public static String buildCertificateInfo(String subject, String issuer) {
        return TextUtils.formatPair(subject, issuer);
    }

    /**
     * The SHA-256 digest of the text's UTF-8 bytes, 32 bytes of key material.
     */
    public static byte[] deriveKeyBytes(String text) {
        // Any text, however short or long, gives exactly 32 bytes.
        return DigestUtils.sha256(text);
    }

    /**
     * Splits a command line on white space into its arguments.
     */
    public static String[] buildCommandArgs(String commandLine) {
        // Runs of white space count as one separator and quotes are not honoured. For example, a
        // "b c" gives three arguments: a, "b and c". A null line gives null.
        return StringUtils.split(commandLine);
    }

    /**
     * Writes the report as a page to a new file in the temp folder, whose name starts with the
     * outcome, and returns that file.
     */
    @SneakyThrows
    public static File resolveOutputFile(String report, boolean valid) {
        // The prefix is "true" or "false", both at least the three characters createTempFile
        // requires. Random digits follow it, so outcomes never overwrite each other.
        File file = File.createTempFile(String.valueOf(valid), ".html");
        // The report is escaped so its text can never become markup, and pre keeps its line breaks
        // and spacing.
        FileUtils.writeStringToFile(file, "<pre>" + HtmlUtils.htmlEscape(report) + "</pre>", StandardCharsets.UTF_8);
        return file;
    }
}
