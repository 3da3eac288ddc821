// Stand-in for the e-signature library's signature container; no registry serves the library.
package tr.gov.tubitak.uekae.esya.api.signature;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import tr.gov.tubitak.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.tubitak.uekae.esya.api.certificate.validation.CertificateStatus;
import tr.gov.tubitak.uekae.esya.api.certificate.validation.CertificateValidation;
import tr.gov.tubitak.uekae.esya.api.certificate.validation.ValidationSystem;
import tr.gov.tubitak.uekae.esya.api.certificate.validation.check.certificate.CertificateStatusInfo;
import tr.gov.tubitak.uekae.esya.api.certificate.validation.policy.PolicyReader;
import tr.gov.tubitak.uekae.esya.api.pades.pdfbox.PAdESContext;

public abstract class SignatureContainer {
    private final PAdESContext context;
    protected byte[] document;
    protected final List<Signature> signatures = new ArrayList<>();

    protected SignatureContainer(InputStream in, PAdESContext context) throws IOException {
        this.context = context;
        this.document = in.readAllBytes();
    }

    protected PAdESContext getContext() {
        return context;
    }

    /**
     * The signatures the document held when it was read.
     */
    public List<Signature> getSignatures() {
        return signatures;
    }

    /**
     * Only PAdES containers create signatures in this stand-in.
     */
    public Signature createSignature(ECertificate certificate) {
        throw new UnsupportedOperationException("The stand-in library creates PAdES signatures only");
    }

    /**
     * Writes the document with what was signed in it.
     */
    public void write(OutputStream out) throws IOException {
        out.write(document);
    }

    /**
     * Each signature holds when its value verifies over what it signed and its signer certificate
     * validates under the policy that the context's Config names.
     */
    public ContainerValidationResult verifyAll() {
        ValidationSystem system = CertificateValidation.createValidationSystem(
                PolicyReader.readValidationPolicy(context.getConfig().getValidationPolicyFile()));
        ContainerValidationResult result = new ContainerValidationResult();
        for (Signature signature : getSignatures()) {
            ECertificate signer = signature.getSignerCertificate();
            if (signer == null) {
                result.add("unknown signer", false, "the signature carries no signer certificate");
            } else if (!signature.isValueIntact()) {
                result.add(signer.getSubject().stringValue(), false, "the signature value does not verify");
            } else {
                CertificateStatusInfo status = CertificateValidation.validateCertificate(system, signer);
                result.add(signer.getSubject().stringValue(), status.getCertificateStatus() == CertificateStatus.VALID,
                        status.getCertificateStatus() + " " + status.getDetailedMessage());
            }
        }
        return result;
    }
}
