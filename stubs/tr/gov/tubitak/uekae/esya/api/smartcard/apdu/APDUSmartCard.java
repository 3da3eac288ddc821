// Stand-in for the e-signature library's APDU card. The JDK's smartcardio has no PC/SC reader
// here (its TerminalFactory is of type "None"), so no reader is supported and every card goes
// through P11SmartCard; a session opened here reads the card file named like the terminal.
package tr.gov.tubitak.uekae.esya.api.smartcard.apdu;

import java.security.KeyStore;
import java.security.KeyStoreException;

import javax.smartcardio.CardTerminal;

import tr.gov.tubitak.uekae.esya.api.smartcard.pkcs11.BaseSmartCard;
import tr.gov.tubitak.uekae.esya.api.smartcard.pkcs11.CardType;
import tr.gov.tubitak.uekae.esya.api.smartcard.pkcs11.SmartCardException;

public class APDUSmartCard extends BaseSmartCard {

    public APDUSmartCard() {
        super(cardStore());
    }

    public static boolean isSupported(String terminal) {
        return false;
    }

    public void openSession(CardTerminal terminal) {
        open(terminal.getName());
    }

    private static KeyStore cardStore() {
        try {
            return KeyStore.getInstance(CardType.PKCS12.name());
        } catch (KeyStoreException e) {
            throw new SmartCardException("No key store reads the card", e);
        }
    }
}
