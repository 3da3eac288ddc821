package tr.com.fendadex.esign;

import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import tr.gov.tubitak.uekae.esya.api.smartcard.pkcs11.SmartCardException;
import tr.gov.tubitak.uekae.esya.api.smartcard.pkcs11.SmartOp;

class CertificateCheckServiceTest {

    @TempDir
    Path cards;

    @BeforeEach
    void pointAtCardFolder() {
        System.setProperty(SmartOp.CARD_DIR_PROPERTY, cards.toString());
    }

    @AfterEach
    void clearCardFolder() {
        System.clearProperty(SmartOp.CARD_DIR_PROPERTY);
    }

    @Test
    void checkSignatureFailsWhenTheCardCannotBeRead() {
        assertThrows(SmartCardException.class, () -> new CertificateCheckService().checkSignature("Reader"));
    }
}
