// Stand-in for the e-signature library's validation policy; no registry serves the library.
package tr.gov.tubitak.uekae.esya.api.certificate.validation.policy;

public class ValidationPolicy {
    private final String trustedRootsFile;

    public ValidationPolicy(String trustedRootsFile) {
        this.trustedRootsFile = trustedRootsFile;
    }

    /**
     * The certificate store: a file of trusted root certificates in PEM.
     */
    public String getTrustedRootsFile() {
        return trustedRootsFile;
    }
}
