// Stand-in for the e-signature library's PAdES settings; no registry serves the library.
package tr.gov.tubitak.uekae.esya.api.pades.pdfbox;

import tr.gov.tubitak.uekae.esya.api.signature.config.Config;

public class PAdESContext {
    private Config config;
    private boolean signWithTimestamp;

    public Config getConfig() {
        return config;
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    boolean isSignWithTimestamp() {
        return signWithTimestamp;
    }

    /**
     * No time-stamp server is reachable here: a signature made with this set fails.
     */
    public void setSignWithTimestamp(boolean signWithTimestamp) {
        this.signWithTimestamp = signWithTimestamp;
    }
}
