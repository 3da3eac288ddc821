package tr.com.fendadex.esign.mapper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;

import org.junit.jupiter.api.Test;

import tr.com.fendadex.esign.dto.Terminal;
import tr.com.fendadex.esign.terminal.Certificate;
import tr.com.fendadex.esign.terminal.EidCard;

class TerminalMapperTest {

    @Test
    void toTerminalsTakesTheSubjectFromTheFirstCertificateOnly() {
        Certificate first = new Certificate();
        first.subjectCertificateName = "Ali Veli";
        Certificate second = new Certificate();
        second.subjectCertificateName = "Ayse Kaya";
        EidCard withCertificates = card("Reader A", "01", List.of(first, second));
        // A card with no certificates must still give a terminal, with a null subject rather than
        // an exception.
        EidCard withoutCertificates = card("Reader B", "02", List.of());

        @SuppressWarnings("unchecked")
        List<Terminal> terminals = new TerminalMapper().toTerminals(List.of(withCertificates, withoutCertificates));

        assertEquals(2, terminals.size());
        assertEquals("Reader A", terminals.get(0).getName());
        // The serial is passed on as text, leading zero included.
        assertEquals("01", terminals.get(0).getSerialNumber());
        // The subject comes from the first certificate; the second one's subject is ignored.
        assertEquals("Ali Veli", terminals.get(0).getSubject());
        assertEquals("Reader B", terminals.get(1).getName());
        assertNull(terminals.get(1).getSubject());
    }

    private static EidCard card(String name, String serial, List<Certificate> certificates) {
        EidCard card = new EidCard();
        card.name = name;
        card.serialNumber = serial;
        card.certificates = certificates;
        return card;
    }
}
