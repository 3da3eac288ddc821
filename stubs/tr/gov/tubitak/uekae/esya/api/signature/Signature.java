// Stand-in for the e-signature library's signature; no registry serves the library.
package tr.gov.tubitak.uekae.esya.api.signature;

import tr.gov.tubitak.uekae.esya.api.asn.x509.ECertificate;

public interface Signature {

    /**
     * The signer's certificate, or null when the signature carries none.
     */
    ECertificate getSignerCertificate();

    /**
     * Whether the signature value holds over what the signature covers.
     */
    boolean isValueIntact();
}
