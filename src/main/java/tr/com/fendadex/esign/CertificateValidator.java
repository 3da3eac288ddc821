/*
 * Opens the card in the named terminal, looks up the certificate with the given serial and closes
 * the session again before any validation starts. The certificate is then validated against the
 * policy file named by InstallerSetup.templateFile, using the current time as the base validation
 * time. Five statuses raise a ValidationException carrying the detailed message and the status
 * name. Every other status returns normally. All throwables leave through rethrow unchanged.
 */
package tr.com.fendadex.esign;

import java.math.BigInteger;
import java.util.Calendar;

import tr.com.fendadex.esign.exception.ValidationException;
import tr.com.fendadex.esign.signing.InstallerSetup;
import tr.gov.tubitak.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.tubitak.uekae.esya.api.certificate.validation.CertificateStatus;
import tr.gov.tubitak.uekae.esya.api.certificate.validation.CertificateValidation;
import tr.gov.tubitak.uekae.esya.api.certificate.validation.ValidationSystem;
import tr.gov.tubitak.uekae.esya.api.certificate.validation.check.certificate.CertificateStatusInfo;
import tr.gov.tubitak.uekae.esya.api.certificate.validation.policy.PolicyReader;
import tr.gov.tubitak.uekae.esya.api.smartcard.pkcs11.BaseSmartCard;

public class CertificateValidator {

    public void validateCertificate(String terminalName, BigInteger certSerial) {
        try{
            SmartCardReader cardReader = new SmartCardReader();
            BaseSmartCard card;
            String fileName = InstallerSetup.templateFile;
            try {
                // An open failure is wrapped in RuntimeException, and the outer catch passes that
                // wrapper on as it is.
                card = cardReader.openCard(terminalName);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }

            ECertificate cert;
            try {
                cert = cardReader.findCertificate(card, certSerial);
            } finally {
                // Runs whether or not the lookup succeeds, so the card session is already closed
                // when the policy-based validation below runs.
                if (card.isSessionActive())
                    card.closeSession();
            }

            // The policy file is read again on every call, so a changed template file takes effect
            // on the next validation.
            ValidationSystem vs = CertificateValidation.createValidationSystem(PolicyReader.readValidationPolicy(fileName));
            vs.setBaseValidationTime(Calendar.getInstance());
            CertificateStatusInfo certificateStatusInfo = CertificateValidation.validateCertificate(vs, cert);

            String msg = certificateStatusInfo.getDetailedMessage();
            CertificateStatus status = certificateStatusInfo.getCertificateStatus();
            // There is no default branch, so any status other than the five named here falls
            // through and the method returns with no error.
            switch (status) {
                case REVOCATION_CHECK_FAILURE -> throw new ValidationException(msg, status.name());
                case CERTIFICATE_SELF_CHECK_FAILURE -> throw new ValidationException(msg, status.name());
                case NO_TRUSTED_CERT_FOUND -> throw new ValidationException(msg, status.name());
                case PATH_VALIDATION_FAILURE -> throw new ValidationException(msg, status.name());
                case NOT_CHECKED -> throw new ValidationException(msg, status.name());
            }
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
