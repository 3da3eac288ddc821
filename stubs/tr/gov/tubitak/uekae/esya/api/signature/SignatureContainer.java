// Stand-in for the e-signature library's signature container; no registry serves the library.
package tr.gov.tubitak.uekae.esya.api.signature;

import java.io.IOException;
import java.io.OutputStream;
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

    protected SignatureContainer(PAdESContext context) {
        this.context = context;
    }

    protected PAdESContext getContext() {
        return context;
    }

    /**
     * The signatures the document held when it was read.
     */
    public abstract List<Signature> getSignatures();

    public abstract Signature createSignature(ECertificate certificate);

    /**
     * Writes the document with what was signed in it.
     */
    public abstract void write(OutputStream out) throws IOException;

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
