package tr.com.fendadex.esign.signing;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;

import lombok.SneakyThrows;

/**
 * All paths are fixed when the class loads, under a new directory that only this user may enter,
 * made in the system temp directory, and derive from ConfigData names.
 */
public class InstallerSetup {

    private static final ConfigData config = new ConfigData();

    public static final String tempDir = System.getProperty("java.io.tmpdir");

    public static final String baseDir = createBaseDir();
    public static final String workDir = FilenameUtils.concat(baseDir, config.workDirName());
    public static final String configDir = FilenameUtils.concat(baseDir, config.configDirName());

    public static final String dataDir = FilenameUtils.concat(configDir, config.dataDirName());

    /**
     * Files under workDir are the patched and copied artifacts; keystore and libraries live under
     * configDir.
     */
    public static final String templateFile = FilenameUtils.concat(workDir, config.templateFileName());
    public static final String indexFile = FilenameUtils.concat(workDir, config.indexFileName());
    public static final String webConfigFile = FilenameUtils.concat(workDir, config.webConfigFileName());

    public static final String settingsFile = FilenameUtils.concat(workDir, config.settingsFileName());

    public static final String libFile = FilenameUtils.concat(workDir, config.libFileName());

    public static final String keystoreFile = FilenameUtils.concat(configDir, config.keystoreFileName());

    public static final String launcherFile = FilenameUtils.concat(baseDir, config.launcherFileName());

    @SneakyThrows
    private static String createBaseDir() {
        return Files.createTempDirectory(Path.of(tempDir), config.baseDirName()).toString();
    }

    @SneakyThrows
    private static URL resourceUrl(String resource) {
        return IOUtils.resourceToURL(resource);
    }

    @SneakyThrows
    private static String readResource(String resource) {
        return IOUtils.resourceToString(resource, StandardCharsets.UTF_8);
    }

    @SneakyThrows
    private void installLauncher() {
        FileUtils.copyURLToFile(resourceUrl(config.launcherResource()), new File(launcherFile));
    }

    @SneakyThrows
    private void installKeystore() {
        FileUtils.copyURLToFile(resourceUrl(config.keystoreResource()), new File(keystoreFile));
    }

    @SneakyThrows
    private void installLibraries() {
        FileUtils.copyURLToFile(resourceUrl(config.firstLibraryResource()), new File(FilenameUtils.concat(dataDir,
                config.firstLibraryFileName())));
        FileUtils.copyURLToFile(resourceUrl(config.secondLibraryResource()), new File(FilenameUtils.concat(dataDir,
                config.secondLibraryFileName())));
        FileUtils.copyURLToFile(resourceUrl(config.thirdLibraryResource()), new File(FilenameUtils.concat(dataDir,
                config.thirdLibraryFileName())));
        FileUtils.copyURLToFile(resourceUrl(config.fourthLibraryResource()), new File(FilenameUtils.concat(dataDir,
                config.fourthLibraryFileName())));
    }

    @SneakyThrows
    private void installJar() {
        FileUtils.copyURLToFile(resourceUrl(config.resourceFolder() + "/" + config.libFileName()), new File(libFile));
    }

    // The patch steps fill placeholders in bundled resources with the installed paths.
    @SneakyThrows
    private void patchTemplate() {
        String data = readResource(config.resourceFolder() + "/" + config.templateFileName())
                .replace(config.keystorePlaceholder(), keystoreFile)
                .replace(config.dataDirPlaceholder(), dataDir);

        FileUtils.writeStringToFile(new File(templateFile), data, StandardCharsets.UTF_8);
    }

    @SneakyThrows
    private void patchIndex() {
        String data = readResource(config.resourceFolder() + "/" + config.indexFileName())
                .replace(config.keystorePlaceholder(), keystoreFile)
                .replace(config.dataDirPlaceholder(), dataDir);

        FileUtils.writeStringToFile(new File(indexFile), data, StandardCharsets.UTF_8);
    }

    @SneakyThrows
    private void patchSettings() {
        // The second replacement searches for the plain index file name, not a placeholder, so
        // every occurrence of that name in the resource becomes the full index path.
        String data = readResource(config.resourceFolder() + "/" + config.settingsFileName())
                .replace(config.templatePlaceholder(), templateFile)
                .replace(config.indexFileName(), indexFile);

        FileUtils.writeStringToFile(new File(settingsFile), data, StandardCharsets.UTF_8);
    }

    @SneakyThrows
    private void patchWebConfig() {
        // Same substitutions as patchSettings; if indexFile contains the template path text, the
        // order of the two replaces matters.
        String data = readResource(config.resourceFolder() + "/" + config.webConfigFileName())
                .replace(config.templatePlaceholder(), templateFile)
                .replace(config.indexFileName(), indexFile);

        FileUtils.writeStringToFile(new File(webConfigFile), data, StandardCharsets.UTF_8);
    }

    /**
     * Directories must exist before copying and writing; the patch steps only embed paths, so they
     * do not depend on the copies having finished.
     */
    @SneakyThrows
    public void installAll() throws IOException {

        // baseDir exists from class load; forceMkdir creates the folders under it.
        FileUtils.forceMkdir(new File(workDir));
        FileUtils.forceMkdir(new File(configDir));
        FileUtils.forceMkdir(new File(dataDir));

        installLauncher();
        installKeystore();
        installLibraries();
        installJar();

        patchTemplate();
        patchIndex();
        patchSettings();
        patchWebConfig();
    }
}
