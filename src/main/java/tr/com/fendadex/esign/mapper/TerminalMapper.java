/*
 * Converts each EidCard into a Terminal DTO, copying its serial number and name and taking the
 * subject from the first certificate; toTerminals keeps list order and duplicates.
 */
package tr.com.fendadex.esign.mapper;

import java.util.ArrayList;
import java.util.List;

import tr.com.fendadex.esign.dto.Terminal;
import tr.com.fendadex.esign.terminal.EidCard;

public class TerminalMapper {
    public Terminal toTerminal(EidCard eidCard) {
        Terminal terminal = new Terminal();
        terminal.setSerialNumber(eidCard.serialNumber);
        // A null or empty certificate list leaves the subject null instead of failing.
        if(eidCard.certificates != null && eidCard.certificates.size() > 0){
            terminal.setSubject(eidCard.certificates.get(0).subjectCertificateName);
        }
        terminal.setName(eidCard.name);
        return terminal;
    }

    public List toTerminals(List<EidCard> eidCards) {
        List<Terminal> terminals = new ArrayList<>();

        for (EidCard eidCard : eidCards) {
            terminals.add(toTerminal(eidCard));
        }

        return terminals;
    }
}
