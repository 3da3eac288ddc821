package tr.com.fendadex.esign.signing;

import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.apache.commons.lang3.StringUtils;

public class TextUtils {


    public static String reverse(String input) {
        return StringUtils.reverse(input);
    }

    public static String join(String... values) {
        return StringUtils.join(values);
    }

    /**
     * The two values as one text, the first, a colon and a space, then the second.
     */
    public static String formatPair(String first, String second) {
        return StringUtils.join(first, ": ", second);
    }

    public static String replace(String input, String search, String replace) {
        return StringUtils.replace(input, search, replace);
    }

    /**
     * Splitting on runs of whitespace collapses them to single spaces; leading whitespace yields
     * an empty first word, which trim removes.
     */
    public static String reverseWords(String inputString) {

        String[] words = inputString.split("\\s+");

        StringBuilder sb = new StringBuilder();

        for (String word : words) {
            sb.append(StringUtils.reverse(word)).append(" ");
        }

        return sb.toString().trim();
    }

    public static int countOccurrences(String input, String search) {
        return StringUtils.countMatches(input, search);
    }

    private static char[] lowercaseAlphabet() {
        return alphabet(false);
    }

    private static char[] alphabet(boolean uppercase) {

        // 97 and 122 are the code points of 'a' and 'z', giving 26 letters.
        final int codeOfA = 97;
        final int codeOfZ = 122;

        final int len = (codeOfZ - codeOfA) + 1;

        char[] alphabet = new char[len];

        for (int i = 0; i < len; i++) {
            alphabet[i] = (char) (i + codeOfA);
        }

        if (uppercase) {

            String a = String.valueOf(alphabet);

            return a.toUpperCase().toCharArray();
        }

        return alphabet;
    }

    public static String randomString(int len, boolean upper) {

        StringBuilder sb = new StringBuilder();
        StringBuilder allowed = new StringBuilder();

        // Builds the allowed characters from alphabet(upper), so the result is all lowercase or
        // all uppercase letters.
        for (Character i : IntStream.range(0, alphabet(upper).length).mapToObj(j -> alphabet(upper)[j]).collect(Collectors.toList())) {
            allowed.append(i);
        }

        for (int i = 0; i < len; i++) {
            // Math.random() is below 1.0, so the index stays within 0..25 and never reaches the
            // length.
            sb.append(allowed.charAt((int) ((Math.random() * allowed.length()))));
        }

        return sb.toString();
    }

}
