package tr.com.fendadex.esign;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.ObjectUtils;

import tr.com.fendadex.esign.terminal.Certificate;

public class CertificateCheckService {

    Logger logger = LoggerFactory.getLogger(CertificateCheckService.class);

    public void checkSignature(String yazilimAdi){
        CertificateValidator certificateValidator = new CertificateValidator();

        try{
            SmartCardReader cs0selector = new SmartCardReader();
            Certificate serialNumber = (Certificate) cs0selector.readCardInfo(yazilimAdi).get(0);

            if(!ObjectUtils.isEmpty(yazilimAdi)){
                certificateValidator.validateCertificate(yazilimAdi, serialNumber.serialNumber);
            }
        }catch (Exception ex){
            logger.error(ex.toString());
            throw rethrow(ex);
        }
    }

    // Rethrows any throwable without declaring checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
