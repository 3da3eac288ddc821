// Stand-in for the e-signature library's algorithm names; no registry serves the library.
package tr.gov.tubitak.uekae.esya.api.common.crypto;

public class Algorithms {
    /**
     * The names are those of the JDK's java.security.Signature.
     */
    public static final String SIGNATURE_RSA_SHA256 = "SHA256withRSA";
}
