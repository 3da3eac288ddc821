/*
 * A Spring component that exposes SmartCardReader results to the application. The list methods
 * catch any exception, log it and return null instead of throwing, so callers must handle a null
 * list. getCertificateInfo builds on getEidCards and returns the first certificate of the card in
 * a terminal whose name matches, ignoring case.
 */
package tr.com.fendadex.esign;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

import tr.com.fendadex.esign.terminal.Certificate;
import tr.com.fendadex.esign.terminal.EidCard;

@Component
public class SmartCardService {

    Logger logger = LoggerFactory.getLogger(SmartCardService.class);

    /**
     * Each service instance creates its own reader instead of receiving one by injection.
     */
    SmartCardReader cardReader = new SmartCardReader();

    public List getCardInfos() {
        try {
            return cardReader.readCardInfos();
        } catch (Exception e) {
            logger.error(e.toString());
            return null;
        }
    }

    /**
     * If getEidCards returns null or no terminal name matches, the dereference after orElse(null)
     * throws a NullPointerException. If the matched card has no signature certificate, get(0)
     * throws an IndexOutOfBoundsException.
     */
    public Certificate getCertificateInfo(String terminalName) {
        return getEidCards().stream()
                .filter(c -> c.name.equalsIgnoreCase(terminalName))
                .findFirst()
                .orElse(null)
                .certificates
                .get(0);
    }

    public List<EidCard> getEidCards() {
        try {
            // Logs the terminal names; readEidCards then queries the terminals again itself.
            logger.debug(cardReader.getTerminals().toString());
            return cardReader.readEidCards();
        } catch (Exception e) {
            logger.error(e.toString());
            return null;
        }
    }
}
