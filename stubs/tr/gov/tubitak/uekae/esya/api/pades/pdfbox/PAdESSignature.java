// Stand-in for the e-signature library's PAdES signature: an incremental PDF signature (PDFBox)
// whose detached CMS, carrying the signer's certificate, BouncyCastle builds around the card's
// signer; no registry serves the library.
package tr.gov.tubitak.uekae.esya.api.pades.pdfbox;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.Calendar;
import java.util.List;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.interactive.digitalsignature.PDSignature;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.cert.jcajce.JcaCertStore;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.DefaultSignatureAlgorithmIdentifierFinder;
import org.bouncycastle.operator.RuntimeOperatorException;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;

import tr.gov.tubitak.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.tubitak.uekae.esya.api.common.crypto.BaseSigner;
import tr.gov.tubitak.uekae.esya.api.signature.CMSSignature;
import tr.gov.tubitak.uekae.esya.api.signature.Signature;

public class PAdESSignature implements Signature {
    private final PAdESContainer container;
    private final ECertificate certificate;
    private Calendar signingTime = Calendar.getInstance();
    private CMSSignedData made;

    PAdESSignature(PAdESContainer container, ECertificate certificate) {
        this.container = container;
        this.certificate = certificate;
    }

    public void setSigningTime(Calendar signingTime) {
        this.signingTime = signingTime;
    }

    public ECertificate getSignerCertificate() {
        return certificate;
    }

    /**
     * False until the signature is made.
     */
    public boolean isValueIntact() {
        return made != null && CMSSignature.readAll(made).get(0).isValueIntact();
    }

    /**
     * Signs the container's document, saving the signature as an incremental update.
     */
    public void sign(BaseSigner signer) throws IOException {
        // This stub always refuses a time-stamped signature, while the library would obtain a
        // time-stamp for it.
        if (container.isSignWithTimestamp())
            throw new IllegalStateException("No time-stamp server is reachable: a time-stamped signature cannot be made");
        try (PDDocument pdf = PDDocument.load(container.getDocument())) {
            PDSignature signature = new PDSignature();
            signature.setFilter(PDSignature.FILTER_ADOBE_PPKLITE);
            signature.setSubFilter(PDSignature.SUBFILTER_ETSI_CADES_DETACHED);
            signature.setName(certificate.getSubject().stringValue());
            signature.setSignDate(signingTime);
            pdf.addSignature(signature, content -> buildCms(content.readAllBytes(), signer));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            pdf.saveIncremental(out);
            container.setDocument(out.toByteArray());
        }
    }

    private byte[] buildCms(byte[] content, BaseSigner signer) throws IOException {
        X509Certificate x509 = certificate.asX509Certificate();
        try {
            CMSSignedDataGenerator generator = new CMSSignedDataGenerator();
            generator.addSignerInfoGenerator(new JcaSignerInfoGeneratorBuilder(new JcaDigestCalculatorProviderBuilder().build())
                    .build(new CardContentSigner(signer), x509));
            generator.addCertificates(new JcaCertStore(List.of(x509)));
            made = generator.generate(new CMSProcessableByteArray(content), false);
            return made.getEncoded();
        } catch (Exception e) {
            throw new IOException("Cannot build the signature", e);
        }
    }

    /**
     * Hands what BouncyCastle signs to the card's signer.
     */
    private static class CardContentSigner implements ContentSigner {
        private final BaseSigner signer;
        private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

        CardContentSigner(BaseSigner signer) {
            this.signer = signer;
        }

        public AlgorithmIdentifier getAlgorithmIdentifier() {
            return new DefaultSignatureAlgorithmIdentifierFinder().find(signer.getAlgorithm());
        }

        public OutputStream getOutputStream() {
            return buffer;
        }

        public byte[] getSignature() {
            try {
                return signer.sign(buffer.toByteArray());
            } catch (GeneralSecurityException e) {
                throw new RuntimeOperatorException("The card could not sign", e);
            }
        }
    }
}
