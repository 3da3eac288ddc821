// Stand-in for the e-signature library's card error; no registry serves the library.
package tr.gov.tubitak.uekae.esya.api.smartcard.pkcs11;

public class SmartCardException extends RuntimeException {

    public SmartCardException(String message) {
        super(message);
    }

    public SmartCardException(String message, Throwable cause) {
        super(message, cause);
    }
}
