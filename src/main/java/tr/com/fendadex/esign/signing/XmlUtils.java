package tr.com.fendadex.esign.signing;

import java.nio.charset.StandardCharsets;

import org.apache.commons.lang3.StringUtils;
import org.springframework.web.util.HtmlUtils;

public class XmlUtils {

    private static final String OPEN_TAG = "<data>";
    private static final String CLOSE_TAG = "</data>";

    /**
     * Wraps the text, XML-escaped, in a single data element.
     */
    public static String toXml(String text) {
        // With UTF-8 only the markup characters are replaced. Other characters, such as "ş", are
        // kept as they are.
        return TextUtils.join(OPEN_TAG, HtmlUtils.htmlEscape(text, StandardCharsets.UTF_8.name()), CLOSE_TAG);
    }

    /**
     * Reverses toXml: the data element's tags are removed and the text unescaped. Text that is
     * not wrapped comes back unescaped only.
     */
    public static String extractData(String xml) {
        // The tags are stripped before unescaping. Text that held "<data>" is stored as
        // "&lt;data&gt;", so it is never taken for a tag.
        return HtmlUtils.htmlUnescape(StringUtils.removeEnd(StringUtils.removeStart(xml, OPEN_TAG), CLOSE_TAG));
    }
}
