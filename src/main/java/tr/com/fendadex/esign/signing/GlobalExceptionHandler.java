/*
 * Handles exceptions thrown from Spring controllers by answering HTTP 500 with
 * messages.errorPrefix() followed by the exception message, which string concatenation renders as
 * null when absent.
 */
package tr.com.fendadex.esign.signing;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;

@ControllerAdvice
public class GlobalExceptionHandler {
    private static final ConfigData messages = new ConfigData();
    @ExceptionHandler(Exception.class)
    public ResponseEntity<String> handleException(Exception e) {
        return ResponseEntity
                .status(HttpStatus.INTERNAL_SERVER_ERROR)
                .body(messages.errorPrefix() + e.getMessage());
    }

}
