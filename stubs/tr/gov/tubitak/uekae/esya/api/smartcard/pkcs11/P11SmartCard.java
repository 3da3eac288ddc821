// Stand-in for the e-signature library's PKCS#11 card: it opens the card file of a reader's slot
// (see SmartOp); no registry serves the library.
package tr.gov.tubitak.uekae.esya.api.smartcard.pkcs11;

import java.security.KeyStore;
import java.security.KeyStoreException;

public class P11SmartCard extends BaseSmartCard {

    public P11SmartCard(CardType cardType) throws KeyStoreException {
        super(KeyStore.getInstance(cardType.name()));
    }

    public void openSession(long slot) {
        open(SmartOp.getCardTerminals()[(int) slot]);
    }
}
