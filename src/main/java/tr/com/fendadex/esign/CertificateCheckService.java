/*
 * Reads the certificates on the card in the named terminal and, when the terminal name is
 * non-empty, validates the first one by its serial number through CertificateValidator. Any
 * exception is logged and then rethrown unchanged.
 */
package tr.com.fendadex.esign;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.ObjectUtils;

import tr.com.fendadex.esign.terminal.Certificate;

public class CertificateCheckService {

    Logger logger = LoggerFactory.getLogger(CertificateCheckService.class);

    public void checkSignature(String terminalName){
        CertificateValidator certificateValidator = new CertificateValidator();

        try{
            SmartCardReader cardReader = new SmartCardReader();
            // Only index 0 of the list from readCardInfo is checked, so a card holding several
            // certificates has just its first one validated.
            Certificate certificate = cardReader.readCardInfo(terminalName).get(0);

            if(!ObjectUtils.isEmpty(terminalName)){
                certificateValidator.validateCertificate(terminalName, certificate.serialNumber);
            }
        }catch (Exception ex){
            logger.error(ex.toString());
            // Goes through rethrow so a checked exception reaches the caller as itself, without a
            // wrapper or a throws clause.
            throw rethrow(ex);
        }
    }

    // Rethrows any throwable without declaring checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
