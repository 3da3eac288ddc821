// Stand-in for the e-signature library's certificate validation, handing on to the JDK's PKIX
// path validator; no registry serves the library. No revocation server is reachable here, so
// revocation is not checked.
package tr.gov.tubitak.uekae.esya.api.certificate.validation;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.cert.CertPathValidator;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.PKIXParameters;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import tr.gov.tubitak.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.tubitak.uekae.esya.api.certificate.validation.check.certificate.CertificateStatusInfo;
import tr.gov.tubitak.uekae.esya.api.certificate.validation.policy.ValidationPolicy;

public class CertificateValidation {

    /**
     * Reads the trusted roots of the policy's certificate store.
     */
    public static ValidationSystem createValidationSystem(ValidationPolicy policy) {
        List<X509Certificate> roots = new ArrayList<>();
        try (InputStream in = new FileInputStream(policy.getTrustedRootsFile())) {
            CertificateFactory.getInstance("X.509").generateCertificates(in)
                    .forEach(root -> roots.add((X509Certificate) root));
        } catch (IOException | CertificateException e) {
            throw new IllegalArgumentException("Cannot read the trusted roots " + policy.getTrustedRootsFile(), e);
        }
        return new ValidationSystem(roots);
    }

    public static CertificateStatusInfo validateCertificate(ValidationSystem system, ECertificate certificate) {
        X509Certificate cert = certificate.asX509Certificate();
        Date time = system.getBaseValidationTime().getTime();
        try {
            cert.checkValidity(time);
        } catch (CertificateException e) {
            return new CertificateStatusInfo(CertificateStatus.CERTIFICATE_SELF_CHECK_FAILURE, e.getMessage());
        }
        Set<TrustAnchor> anchors = system.getTrustedRoots().stream()
                .filter(root -> root.getSubjectX500Principal().equals(cert.getIssuerX500Principal()))
                .map(root -> new TrustAnchor(root, null))
                .collect(Collectors.toSet());
        if (anchors.isEmpty())
            return new CertificateStatusInfo(CertificateStatus.NO_TRUSTED_CERT_FOUND,
                    "No trusted root issues " + cert.getIssuerX500Principal());
        try {
            PKIXParameters parameters = new PKIXParameters(anchors);
            parameters.setRevocationEnabled(false);
            parameters.setDate(time);
            CertPathValidator.getInstance("PKIX").validate(
                    CertificateFactory.getInstance("X.509").generateCertPath(List.of(cert)), parameters);
        } catch (GeneralSecurityException e) {
            return new CertificateStatusInfo(CertificateStatus.PATH_VALIDATION_FAILURE, e.getMessage());
        }
        return new CertificateStatusInfo(CertificateStatus.VALID, "The certificate is valid");
    }
}
