/*
 * Checked exception whose constructors pass messages, causes and stack-trace flags straight to
 * Exception.
 */
package tr.com.fendadex.esign.exception;

public class PKCS11Exception extends Exception {
    public PKCS11Exception() {
    }

    public PKCS11Exception( String message ) {
        super( message );
    }

    /**
     * The custom message comes first, then a newline, then the error, so ("E1", "Failed") gives
     * "Failed\nE1"; a null argument appears as "null".
     */
    public PKCS11Exception( String error, String customErrorMessage ) {
        super( customErrorMessage + "\n" + error );
    }

    public PKCS11Exception( Throwable cause ) {
        super( cause );
    }

    public PKCS11Exception( String message, Throwable cause ) {
        super( message, cause );
    }

    public PKCS11Exception( String message, Throwable cause,
                            boolean enableSuppression, boolean writableStackTrace ) {
        super( message, cause, enableSuppression, writableStackTrace );
    }
}
