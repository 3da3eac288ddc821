package tr.com.fendadex.esign;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigInteger;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import tr.com.fendadex.esign.terminal.Certificate;
import tr.gov.tubitak.uekae.esya.api.smartcard.pkcs11.BaseSmartCard;
import tr.gov.tubitak.uekae.esya.api.smartcard.pkcs11.SmartCardException;
import tr.gov.tubitak.uekae.esya.api.smartcard.pkcs11.SmartOp;

class SmartCardReaderTest {

    @TempDir
    Path cards;

    @BeforeEach
    void pointAtCardFolder() {
        // The card folder is a new, empty temp folder for each test, so cards written by one test
        // are never read by another.
        System.setProperty(SmartOp.CARD_DIR_PROPERTY, cards.toString());
    }

    @AfterEach
    void clearCardFolder() {
        // The property is cleared so that later tests do not read from a folder JUnit has already
        // deleted.
        System.clearProperty(SmartOp.CARD_DIR_PROPERTY);
    }

    @Test
    void readCardInfoGivesTheCertificateAndClosesTheSession() throws Exception {
        TestCards.writeCard(cards, "Reader", 7);
        // A one-element array lets the anonymous subclass hand out the card it opened, because an
        // inner class can only capture effectively final locals.
        BaseSmartCard[] opened = new BaseSmartCard[1];
        SmartCardReader reader = new SmartCardReader() {
            @Override
            public BaseSmartCard openCard(String terminalName) {
                // This keeps the card readCardInfo opened, so its session can be checked
                // afterwards. If readCardInfo does not go through openCard, the last assertion
                // fails with NullPointerException.
                return opened[0] = super.openCard(terminalName);
            }
        };

        List<Certificate> certificates = reader.readCardInfo("Reader");

        assertEquals(1, certificates.size());
        Certificate certificate = certificates.get(0);
        // Both the serial and the subject come from the 7 written into the card.
        assertEquals(BigInteger.valueOf(7), certificate.serialNumber);
        assertEquals("CN=Holder 7, SERIALNUMBER=7, C=TR", certificate.subjectFull);
        assertEquals(TestCards.CA_NAME, certificate.issuerFull);
        // These three flags come from the QC compliance statement, the financial-seal policy and
        // the time-stamping key usage that TestCards puts in every certificate.
        assertTrue(certificate.qualifiedCertificate);
        assertTrue(certificate.maliMuhurCertificate);
        assertTrue(certificate.timeStampingCertificate);
        // There is no basic constraints extension, and the subject differs from CA_NAME, so the
        // certificate is neither a CA nor self-issued.
        assertFalse(certificate.caCertificate);
        assertFalse(certificate.ocspSigningCertificate);
        assertFalse(certificate.selfIssued);
        assertEquals("SHA256withRSA", certificate.signatureAlgorithmName);
        assertEquals("v3", certificate.version);
        assertFalse(opened[0].isSessionActive());
    }

    @Test
    void findCertificateGivesOnlyTheSerialAskedFor() throws Exception {
        TestCards.writeCard(cards, "Reader", 1, 2);
        SmartCardReader reader = new SmartCardReader();
        BaseSmartCard card = reader.openCard("Reader");

        assertEquals(BigInteger.ONE, reader.findCertificate(card, BigInteger.ONE).getSerialNumber());
        assertEquals(BigInteger.TWO, reader.findCertificate(card, BigInteger.TWO).getSerialNumber());
        // The card holds serials 1 and 2 only, so asking for 10 throws.
        assertThrows(SmartCardException.class, () -> reader.findCertificate(card, BigInteger.TEN));
    }

    @Test
    void certificateCheckFailsWhenTheCardCannotBeRead() {
        // No card file is written in this test, so reading "Reader" fails.
        assertThrows(SmartCardException.class, () -> new CertificateCheckService().checkSignature("Reader"));
    }
}
