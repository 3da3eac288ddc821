// Stand-in for the e-signature library's validation system; no registry serves the library.
package tr.gov.tubitak.uekae.esya.api.certificate.validation;

import java.security.cert.X509Certificate;
import java.util.Calendar;
import java.util.List;

public class ValidationSystem {
    private final List<X509Certificate> trustedRoots;
    private Calendar baseValidationTime = Calendar.getInstance();

    ValidationSystem(List<X509Certificate> trustedRoots) {
        this.trustedRoots = trustedRoots;
    }

    List<X509Certificate> getTrustedRoots() {
        return trustedRoots;
    }

    Calendar getBaseValidationTime() {
        return baseValidationTime;
    }

    /**
     * The time at which certificates are validated; the time of creation when never set.
     */
    public void setBaseValidationTime(Calendar baseValidationTime) {
        this.baseValidationTime = baseValidationTime;
    }
}
