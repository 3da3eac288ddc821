// Stand-in for the e-signature library's certificate statuses; no registry serves the library.
package tr.gov.tubitak.uekae.esya.api.certificate.validation;

public enum CertificateStatus {
    VALID,
    /** The certificate is not valid at the base validation time. */
    CERTIFICATE_SELF_CHECK_FAILURE,
    /** No trusted root in the policy's store issues the certificate. */
    NO_TRUSTED_CERT_FOUND,
    /** The JDK's PKIX check of the path to the trusted root fails. */
    PATH_VALIDATION_FAILURE,
    /** Not given by the stand-in: no revocation server is reachable, so revocation is not checked. */
    REVOCATION_CHECK_FAILURE,
    NOT_CHECKED
}
