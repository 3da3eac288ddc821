// Stand-in for the e-signature library's card reader access. Card readers are devices, so this
// stand-in reads cards from files: each NAME.p12 in the folder that the system property
// smartcard.dir names is a reader called NAME with a PKCS#12 card in it.
package tr.gov.tubitak.uekae.esya.api.smartcard.pkcs11;

import java.io.File;
import java.util.Arrays;

import tr.gov.tubitak.uekae.esya.api.common.util.bag.Pair;

public class SmartOp {
    public static final String CARD_DIR_PROPERTY = "smartcard.dir";
    private static final String CARD_FILE_SUFFIX = ".p12";

    /**
     * The reader names, sorted; none when the property is unset or its folder is missing.
     */
    public static String[] getCardTerminals() {
        String dir = System.getProperty(CARD_DIR_PROPERTY);
        File[] cards = dir == null ? null : new File(dir).listFiles((folder, name) -> name.endsWith(CARD_FILE_SUFFIX));
        if (cards == null)
            return new String[0];
        return Arrays.stream(cards)
                .map(card -> card.getName().substring(0, card.getName().length() - CARD_FILE_SUFFIX.length()))
                .sorted()
                .toArray(String[]::new);
    }

    /**
     * The reader's slot is its index in getCardTerminals().
     */
    public static Pair<Long, CardType> getSlotAndCardType(String terminal) {
        int slot = Arrays.asList(getCardTerminals()).indexOf(terminal);
        if (slot < 0)
            throw new SmartCardException("No card reader named " + terminal);
        // Always PKCS12 in this stub, while the library gives the type of the card in the slot.
        return new Pair<>((long) slot, CardType.PKCS12);
    }

    static File cardFile(String terminal) {
        return new File(System.getProperty(CARD_DIR_PROPERTY), terminal + CARD_FILE_SUFFIX);
    }
}
