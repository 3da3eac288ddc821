package tr.com.fendadex.esign.exception;

/**
 * The message is the status, a newline, then the detail, so the status is always the first line.
 */
public class ValidationException extends Exception {
    /**
     * The validation status is placed first, followed by a newline and then the detailed message.
     */
    public ValidationException( String message, String status ) {
        // A null status or message shows up as the text "null" rather than throwing.
        super( status + "\n" + message );
    }
}
