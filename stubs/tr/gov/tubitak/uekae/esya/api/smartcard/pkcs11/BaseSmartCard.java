// Stand-in for the e-signature library's smart card. The card is a PKCS#12 file (see SmartOp)
// whose certificates are stored unencrypted and whose private keys are protected by the PIN.
package tr.gov.tubitak.uekae.esya.api.smartcard.pkcs11;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import tr.gov.tubitak.uekae.esya.api.common.crypto.BaseSigner;

public abstract class BaseSmartCard {
    private final KeyStore store;
    private File cardFile;
    private boolean sessionActive;
    private char[] pin;

    protected BaseSmartCard(KeyStore store) {
        this.store = store;
    }

    /**
     * Opens a session with the card in the named reader; the certificates are read without the
     * PIN.
     */
    protected void open(String terminal) {
        File file = SmartOp.cardFile(terminal);
        try (InputStream in = new FileInputStream(file)) {
            store.load(in, null);
        } catch (IOException | GeneralSecurityException e) {
            throw new SmartCardException("Cannot read the card in " + terminal, e);
        }
        cardFile = file;
        sessionActive = true;
    }

    /**
     * The card's serial: the first 8 bytes of the SHA-256 digest of its file.
     */
    public byte[] getSerial() {
        try {
            return Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(Files.readAllBytes(cardFile.toPath())), 8);
        } catch (IOException | GeneralSecurityException e) {
            throw new SmartCardException("Cannot read the card's serial", e);
        }
    }

    public boolean isSessionActive() {
        return sessionActive;
    }

    public void closeSession() {
        logout();
        sessionActive = false;
    }

    /**
     * The DER encoding of the certificate of each key on the card.
     */
    public List<byte[]> getSignatureCertificates() {
        List<byte[]> certificates = new ArrayList<>();
        try {
            for (String alias : Collections.list(store.aliases())) {
                if (store.isKeyEntry(alias))
                    certificates.add(store.getCertificate(alias).getEncoded());
            }
        } catch (GeneralSecurityException e) {
            throw new SmartCardException("Cannot read the card's certificates", e);
        }
        return certificates;
    }

    /**
     * Opens every private key on the card with the PIN; a wrong PIN throws LoginException.
     */
    public void login(String pin) {
        try {
            for (String alias : Collections.list(store.aliases())) {
                if (store.isKeyEntry(alias))
                    store.getKey(alias, pin.toCharArray());
            }
        } catch (GeneralSecurityException e) {
            throw new LoginException("The PIN does not open the card's keys", e);
        }
        this.pin = pin.toCharArray();
    }

    public void logout() {
        pin = null;
    }

    /**
     * A signer with the key of the given certificate; the card must be logged in.
     */
    public BaseSigner getSigner(X509Certificate certificate, String algorithm) {
        if (pin == null)
            throw new SmartCardException("The card is not logged in");
        PrivateKey key;
        try {
            key = (PrivateKey) store.getKey(store.getCertificateAlias(certificate), pin);
        } catch (GeneralSecurityException e) {
            throw new SmartCardException("Cannot open the key of " + certificate.getSubjectX500Principal(), e);
        }
        if (key == null)
            throw new SmartCardException("The card holds no key for " + certificate.getSubjectX500Principal());
        return new BaseSigner() {
            public String getAlgorithm() {
                return algorithm;
            }

            public byte[] sign(byte[] data) throws GeneralSecurityException {
                Signature signature = Signature.getInstance(algorithm);
                signature.initSign(key);
                signature.update(data);
                return signature.sign();
            }
        };
    }
}
