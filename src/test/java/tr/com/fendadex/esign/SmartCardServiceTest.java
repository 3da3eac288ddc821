package tr.com.fendadex.esign;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import tr.com.fendadex.esign.terminal.TerminalRecord;
import tr.gov.tubitak.uekae.esya.api.common.util.StringUtil;
import tr.gov.tubitak.uekae.esya.api.smartcard.pkcs11.SmartOp;

class SmartCardServiceTest {

    @TempDir
    Path cards;

    @AfterEach
    void clearCardFolder() {
        System.clearProperty(SmartOp.CARD_DIR_PROPERTY);
    }

    @Test
    void getCardInfosGivesEachReaderWithItsCardSerial() throws Exception {
        TestCards.writeCard(cards, "Reader A", 1);
        TestCards.writeCard(cards, "Reader B", 2);
        // There is no BeforeEach here because each test points the property at its own folder, the
        // second at one that does not exist.
        System.setProperty(SmartOp.CARD_DIR_PROPERTY, cards.toString());

        @SuppressWarnings("unchecked")
        List<TerminalRecord> infos = new SmartCardService().getCardInfos();

        assertEquals(2, infos.size());
        for (TerminalRecord info : infos) {
            // The expected serial is read back through the reader, as uppercase hex of the card's
            // serial bytes, instead of being written into the test.
            assertEquals(StringUtil.toString(new SmartCardReader().openCard(info.name).getSerial()), info.serialNumber);
        }
        // The test expects the readers in the order "Reader A", then "Reader B".
        assertEquals("Reader A", infos.get(0).name);
        assertEquals("Reader B", infos.get(1).name);
        assertNotEquals(infos.get(0).serialNumber, infos.get(1).serialNumber);
    }

    @Test
    void getCardInfosIsEmptyWithoutACardFolder() {
        System.setProperty(SmartOp.CARD_DIR_PROPERTY, cards.resolve("missing").toString());

        // A card folder that does not exist gives an empty list, not an exception.
        assertEquals(List.of(), new SmartCardService().getCardInfos());
    }
}
