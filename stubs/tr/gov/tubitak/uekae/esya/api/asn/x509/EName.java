// Stand-in for the e-signature library's distinguished name; no registry serves the library.
package tr.gov.tubitak.uekae.esya.api.asn.x509;

import java.util.Map;

import javax.security.auth.x500.X500Principal;

public class EName {
    private static final Map<String, String> KEYWORDS = Map.of("2.5.4.5", "SERIALNUMBER");

    private final X500Principal principal;

    public EName(X500Principal principal) {
        this.principal = principal;
    }

    /**
     * The name as text, most specific part first, parts joined by ", ", e.g.
     * "CN=Ali Veli, SERIALNUMBER=12345678901, C=TR".
     */
    public String stringValue() {
        return principal.getName(X500Principal.RFC1779, KEYWORDS);
    }
}
