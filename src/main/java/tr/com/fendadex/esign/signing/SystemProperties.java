/*
 * Static shortcuts that each return one standard JVM system property by its key, read again on
 * every call through System.getProperty, so a later System.setProperty is reflected.
 */
package tr.com.fendadex.esign.signing;

public final class SystemProperties {

    /**
     * Each method returns null when its key is not set, so callers that print, split or compare
     * the value must allow for null.
     */
    public static String javaRuntimeName() {
        return System.getProperty("java.runtime.name");
    }

    public static String javaVendor() {
        return System.getProperty("java.vendor");
    }

    public static String javaVersion(){
        return System.getProperty("java.version");
    }

    public static String javaHome(){
        return System.getProperty("java.home");
    }

    /**
     * Unlike the other keys here, javafx.version is not one of the core properties every JVM
     * defines, so null is a likely result.
     */
    public static String javafxVersion(){
        return System.getProperty("javafx.version");
    }

    public static String osVersion(){
        return System.getProperty("os.version");
    }

    public static String osArch(){
        return System.getProperty("os.arch");
    }

    public static String osName(){
        return System.getProperty("os.name");
    }

    public static String userName(){
        return System.getProperty("user.name");
    }

    public static String userLanguage(){
        return System.getProperty("user.language");
    }

    public static String userHome(){
        return System.getProperty("user.home");
    }

    public static String userTimezone(){
        return System.getProperty("user.timezone");
    }

    public static String tempDir(){
        return System.getProperty("java.io.tmpdir");
    }
}
