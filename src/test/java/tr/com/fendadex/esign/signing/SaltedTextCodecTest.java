package tr.com.fendadex.esign.signing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import org.junit.jupiter.api.Test;

class SaltedTextCodecTest {

    @Test
    void unwrapGivesBackWhatWrapWrapped() {
        String wrapped = SaltedTextCodec.wrap("pin 1234");

        // The wrapped text must differ from the input, and only unwrap brings it back.
        assertNotEquals("pin 1234", wrapped);
        assertEquals("pin 1234", SaltedTextCodec.unwrap(wrapped));
    }
}
