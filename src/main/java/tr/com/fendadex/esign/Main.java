/*
 * Prepares the process before the web application starts: it runs the installer setup, loads the
 * library license from InstallerSetup.launcherFile, then starts Spring Boot. A failure in either
 * of the first two steps is only logged, so the Spring application is started in every case.
 */
package tr.com.fendadex.esign;

import java.io.FileInputStream;
import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

import tr.com.fendadex.esign.signing.InstallerSetup;
import tr.gov.tubitak.uekae.esya.api.common.util.LicenseUtil;

@SpringBootApplication
public class Main {

    private static final Logger logger = LoggerFactory.getLogger(Main.class);

    public static void main(String[] args) {
        // <editor-fold defaultstate="collapsed" desc="Install">
        InstallerSetup setup = new InstallerSetup();

        try {
            // An IOException here is logged as a string only, and control still moves on to the
            // license step.
            setup.installAll();
        } catch (IOException e) {
            logger.error(e.toString());
        }
        // </editor-fold>

        // <editor-fold defaultstate="collapsed" desc="License">
        try (FileInputStream fin = new FileInputStream(InstallerSetup.launcherFile)) {
            // Any exception, including an unreadable launcher file, is caught and logged, and
            // startup continues without a license being set.
            LicenseUtil.setLicenseXml(fin);
        } catch (Exception ex) {
            logger.error(ex.toString());
        }
        // </editor-fold>

        SpringApplication.run(Main.class, args);
    }
}
