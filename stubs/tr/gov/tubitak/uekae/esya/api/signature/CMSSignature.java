// Stand-in for the e-signature library: one signer of a CMS SignedData, checked with
// BouncyCastle; no registry serves the library.
package tr.gov.tubitak.uekae.esya.api.signature;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cms.CMSException;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import org.bouncycastle.operator.OperatorCreationException;

import tr.gov.tubitak.uekae.esya.api.asn.x509.ECertificate;

public class CMSSignature implements Signature {
    private final SignerInformation signer;
    private final X509CertificateHolder certificate;

    private CMSSignature(SignerInformation signer, X509CertificateHolder certificate) {
        this.signer = signer;
        this.certificate = certificate;
    }

    /**
     * A signature for each signer of the SignedData, whose content must be what they signed.
     */
    @SuppressWarnings("unchecked")
    public static List<Signature> readAll(CMSSignedData signedData) {
        return signedData.getSignerInfos().getSigners().stream().map(signer -> {
            Collection<X509CertificateHolder> matches = signedData.getCertificates().getMatches(signer.getSID());
            return new CMSSignature(signer, matches.isEmpty() ? null : matches.iterator().next());
        }).collect(Collectors.toList());
    }

    public ECertificate getSignerCertificate() {
        try {
            return certificate == null ? null : new ECertificate(certificate.getEncoded());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public boolean isValueIntact() {
        try {
            return certificate != null && signer.verify(new JcaSimpleSignerInfoVerifierBuilder().build(certificate));
        } catch (CMSException | OperatorCreationException | java.security.cert.CertificateException e) {
            return false;
        }
    }
}
