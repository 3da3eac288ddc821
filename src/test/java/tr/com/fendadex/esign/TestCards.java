package tr.com.fendadex.esign;

import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Date;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.x509.CertificatePolicies;
import org.bouncycastle.asn1.x509.ExtendedKeyUsage;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.KeyPurposeId;
import org.bouncycastle.asn1.x509.PolicyInformation;
import org.bouncycastle.asn1.x509.qualified.ETSIQCObjectIdentifiers;
import org.bouncycastle.asn1.x509.qualified.QCStatement;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

import tr.gov.tubitak.uekae.esya.api.asn.x509.ECertificate;

/**
 * Makes card files for the card reader stand-in: PKCS#12 files whose certificates are stored
 * unencrypted and whose keys are protected by the PIN, as keytool makes them.
 */
final class TestCards {
    static final String PIN = "123456";
    static final String CA_NAME = "CN=Test Root CA, O=Example, C=TR";
    /**
     * One CA key pair signs every certificate in a run, so all of them share the issuer CA_NAME
     * and one signing key.
     */
    private static final KeyPair CA_KEYS = newKeyPair();

    /**
     * Writes READER.p12 into the folder: a key and a certificate issued by the test CA for each
     * serial, the certificate's subject being "CN=Holder SERIAL, SERIALNUMBER=SERIAL, C=TR".
     */
    static void writeCard(Path folder, String reader, long... serials) throws Exception {
        KeyStore card = KeyStore.getInstance("PKCS12");
        // load(null, null) starts an empty store. Without it, setKeyEntry throws
        // KeyStoreException.
        card.load(null, null);
        for (long serial : serials) {
            KeyPair keys = newKeyPair();
            // The alias is "key" plus the serial. A repeated serial replaces the earlier entry.
            card.setKeyEntry("key" + serial, keys.getPrivate(), PIN.toCharArray(),
                    new Certificate[]{issue(serial, keys.getPublic())});
        }
        // NONE makes the JDK write the certificates unencrypted, so they can be read without the
        // PIN. This is a system property, so it stays set for the rest of the run.
        System.setProperty("keystore.pkcs12.certProtectionAlgorithm", "NONE");
        // Writing the same reader twice replaces its file, because newOutputStream truncates by
        // default.
        try (OutputStream out = Files.newOutputStream(folder.resolve(reader + ".p12"))) {
            card.store(out, PIN.toCharArray());
        }
    }

    /**
     * A qualified, financial-seal, time-stamping certificate, so that its flags differ.
     */
    private static X509Certificate issue(long serial, PublicKey key) throws Exception {
        long now = System.currentTimeMillis();
        // The validity runs from one day (86,400,000 ms) before now to one day after, so small
        // clock differences do not make the certificate not yet valid.
        X509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(new X500Principal(CA_NAME),
                BigInteger.valueOf(serial), new Date(now - 86_400_000L), new Date(now + 86_400_000L),
                new X500Principal("CN=Holder " + serial + ", SERIALNUMBER=" + serial + ", C=TR"), key);
        builder.addExtension(Extension.qCStatements, false,
                new DERSequence(new QCStatement(ETSIQCObjectIdentifiers.id_etsi_qcs_QcCompliance)));
        builder.addExtension(Extension.certificatePolicies, false,
                new CertificatePolicies(new PolicyInformation(ECertificate.FINANCIAL_SEAL_POLICY)));
        builder.addExtension(Extension.extendedKeyUsage, false, new ExtendedKeyUsage(KeyPurposeId.id_kp_timeStamping));
        // Signing with the CA key under SHA256withRSA gives the signature algorithm name the
        // reader test expects.
        return new JcaX509CertificateConverter()
                .getCertificate(builder.build(new JcaContentSignerBuilder("SHA256withRSA").build(CA_KEYS.getPrivate())));
    }

    private static KeyPair newKeyPair() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            return generator.generateKeyPair();
        } catch (Exception e) {
            // The exception is wrapped because CA_KEYS is set in a static initializer, which
            // cannot throw checked exceptions.
            throw new IllegalStateException(e);
        }
    }
}
