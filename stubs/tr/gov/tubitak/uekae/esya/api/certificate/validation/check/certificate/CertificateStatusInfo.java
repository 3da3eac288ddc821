// Stand-in for the e-signature library's validation outcome; no registry serves the library.
package tr.gov.tubitak.uekae.esya.api.certificate.validation.check.certificate;

import tr.gov.tubitak.uekae.esya.api.certificate.validation.CertificateStatus;

public class CertificateStatusInfo {
    private final CertificateStatus certificateStatus;
    private final String detailedMessage;

    public CertificateStatusInfo(CertificateStatus certificateStatus, String detailedMessage) {
        this.certificateStatus = certificateStatus;
        this.detailedMessage = detailedMessage;
    }

    public CertificateStatus getCertificateStatus() {
        return certificateStatus;
    }

    public String getDetailedMessage() {
        return detailedMessage;
    }
}
