// Stand-in for the e-signature library's login error; no registry serves the library.
package tr.gov.tubitak.uekae.esya.api.smartcard.pkcs11;

public class LoginException extends SmartCardException {

    public LoginException(String message, Throwable cause) {
        super(message, cause);
    }
}
