// Stand-in for the e-signature library's signer; no registry serves the library.
package tr.gov.tubitak.uekae.esya.api.common.crypto;

import java.security.GeneralSecurityException;

public interface BaseSigner {

    /**
     * The signature algorithm, as named in Algorithms.
     */
    String getAlgorithm();

    /**
     * Signs the data and returns the signature value.
     */
    byte[] sign(byte[] data) throws GeneralSecurityException;
}
