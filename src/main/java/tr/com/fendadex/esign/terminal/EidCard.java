/*
 * A terminal record carrying a certificate list, whose toString prints only that list.
 */
package tr.com.fendadex.esign.terminal;

import java.util.List;

import lombok.Data;

@Data
public class EidCard extends TerminalRecord{
    public List<Certificate> certificates;

    @Override
    public String toString() {
        return "TerminalWithCertificates(Certificates=" + getCertificates() + ")";
    }
}
