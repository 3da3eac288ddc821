// Stand-in for the e-signature library's certificate, over the JDK's X509Certificate and
// BouncyCastle's extension parsers; no registry serves the library.
package tr.gov.tubitak.uekae.esya.api.asn.x509;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.x509.CertificatePolicies;
import org.bouncycastle.asn1.x509.ExtendedKeyUsage;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.Extensions;
import org.bouncycastle.asn1.x509.KeyPurposeId;
import org.bouncycastle.asn1.x509.qualified.ETSIQCObjectIdentifiers;
import org.bouncycastle.asn1.x509.qualified.QCStatement;
import org.bouncycastle.cert.X509CertificateHolder;

public class ECertificate {
    /**
     * The certificate policy that marks a financial-seal (mali muhur) certificate in this stand-in.
     */
    public static final ASN1ObjectIdentifier FINANCIAL_SEAL_POLICY = new ASN1ObjectIdentifier("2.16.792.1.2.1.1.5.7.50.1");

    private final X509Certificate certificate;
    private final Extensions extensions;

    public ECertificate(byte[] der) {
        try {
            certificate = (X509Certificate) CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(der));
            extensions = new X509CertificateHolder(der).getExtensions();
        } catch (CertificateException | IOException e) {
            throw new IllegalArgumentException("Not a DER encoded X.509 certificate", e);
        }
    }

    public BigInteger getSerialNumber() {
        return certificate.getSerialNumber();
    }

    public EName getSubject() {
        return new EName(certificate.getSubjectX500Principal());
    }

    public EName getIssuer() {
        return new EName(certificate.getIssuerX500Principal());
    }

    /**
     * True when the basic constraints extension marks the certificate as a CA.
     */
    public boolean isCACertificate() {
        return certificate.getBasicConstraints() >= 0;
    }

    public boolean isSelfIssued() {
        return certificate.getSubjectX500Principal().equals(certificate.getIssuerX500Principal());
    }

    public boolean isOCSPSigningCertificate() {
        return hasExtendedKeyUsage(KeyPurposeId.id_kp_OCSPSigning);
    }

    public boolean isTimeStampingCertificate() {
        return hasExtendedKeyUsage(KeyPurposeId.id_kp_timeStamping);
    }

    /**
     * True when the QC statements extension holds the ETSI statement of compliance.
     */
    public boolean isQualifiedCertificate() {
        ASN1Sequence statements = ASN1Sequence.getInstance(
                Extensions.getExtensionParsedValue(extensions, Extension.qCStatements));
        if (statements == null)
            return false;
        for (int i = 0; i < statements.size(); i++) {
            if (QCStatement.getInstance(statements.getObjectAt(i)).getStatementId()
                    .equals(ETSIQCObjectIdentifiers.id_etsi_qcs_QcCompliance))
                return true;
        }
        return false;
    }

    public boolean isMaliMuhurCertificate() {
        CertificatePolicies policies = CertificatePolicies.fromExtensions(extensions);
        return policies != null && policies.getPolicyInformation(FINANCIAL_SEAL_POLICY) != null;
    }

    public X509Certificate asX509Certificate() {
        return certificate;
    }

    /**
     * The version as RFC 5280 names it: "v1", "v2" or "v3".
     */
    public String getVersionStr() {
        return "v" + certificate.getVersion();
    }

    private boolean hasExtendedKeyUsage(KeyPurposeId purpose) {
        ExtendedKeyUsage usage = ExtendedKeyUsage.fromExtensions(extensions);
        return usage != null && usage.hasKeyPurposeId(purpose);
    }
}
