/*
 * Lists card terminals through SmartOp, opens each card with an APDU or PKCS#11 session, and
 * copies serial numbers and signature certificates into TerminalRecord, EidCard and Certificate
 * objects. Each public reading method opens its card through openCard and closes the session in a
 * finally block when it is still active. Issuer and subject DN strings are split and matched
 * against separators and prefixes from one shared ConfigData instance to fill the name, unit,
 * owner, country and serial fields. findCertificate works on a card the caller has already opened
 * and leaves its session open.
 */
package tr.com.fendadex.esign;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.smartcardio.CardTerminal;
import javax.smartcardio.TerminalFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import tr.com.fendadex.esign.signing.ByteTransform;
import tr.com.fendadex.esign.signing.CertificateUtils;
import tr.com.fendadex.esign.signing.ConfigData;
import tr.com.fendadex.esign.signing.TextUtils;
import tr.com.fendadex.esign.terminal.EidCard;
import tr.com.fendadex.esign.terminal.TerminalRecord;
import tr.gov.tubitak.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.tubitak.uekae.esya.api.common.util.StringUtil;
import tr.gov.tubitak.uekae.esya.api.common.util.bag.Pair;
import tr.gov.tubitak.uekae.esya.api.smartcard.apdu.APDUSmartCard;
import tr.gov.tubitak.uekae.esya.api.smartcard.pkcs11.BaseSmartCard;
import tr.gov.tubitak.uekae.esya.api.smartcard.pkcs11.CardType;
import tr.gov.tubitak.uekae.esya.api.smartcard.pkcs11.P11SmartCard;
import tr.gov.tubitak.uekae.esya.api.smartcard.pkcs11.SmartCardException;
import tr.gov.tubitak.uekae.esya.api.smartcard.pkcs11.SmartOp;

/**
 * Akilli kart terminallerini ve kartlardaki imza sertifikalarini okur.
 */
public class SmartCardReader {

    private static final Logger logger = LoggerFactory.getLogger(SmartCardReader.class);
    /**
     * Shared source of log messages, excluded terminal names, the DN separator and the attribute
     * prefixes used when parsing certificates.
     */
    private static final ConfigData messages = new ConfigData();
    /**
     * Only assigned at its declaration here, so the debug branches in readEidCards and
     * readCertificates run only if this is changed.
     */
    private static boolean debugMode = false;

    /**
     * Returns a card whose session is already open; the caller owns it and must close it. APDU
     * support is checked first, and otherwise the slot and card type that SmartOp reports for the
     * terminal name select the PKCS#11 path.
     */
    public BaseSmartCard openCard(String terminalName) {
        // --- Ilki: APDUSmartCard interface'i ile ISO 7816 -4 komutlari uzerinden iletisim --
        if (APDUSmartCard.isSupported(terminalName)) {
            APDUSmartCard apduSmartCard = new APDUSmartCard();
            // The terminal is looked up again by its name in the default javax.smartcardio factory
            // so the APDU session can be opened on it.
            CardTerminal terminal = TerminalFactory.getDefault().terminals().getTerminal(terminalName);
            apduSmartCard.openSession(terminal);
            return apduSmartCard; //session acik donduruyoruz
        }
        // --- Ikincisi: P11SmartCard interface'i ile PKCS#11 komutlari uzerinden iletisim --
        else {
            Pair<Long, CardType> slotAndCardType = SmartOp.getSlotAndCardType(terminalName); //ilgili slot ve kart tipini al
            P11SmartCard p11SmartCard;
            try {
                // Checked failures from the constructor are wrapped in a RuntimeException, so
                // callers need no throws clause and see it as unchecked.
                p11SmartCard = new P11SmartCard(slotAndCardType.getObject2());
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Object1 of the pair is the slot number, opened on the card type taken from Object2.
            p11SmartCard.openSession(slotAndCardType.getObject1()); //session ac
            return p11SmartCard;
        }
    }

    /**
     * Returns an empty, modifiable list after logging an error when no terminal exists; otherwise
     * Arrays.asList gives a fixed-size view, so callers can read it but not add or remove names.
     */
    public List getTerminals() {
        String[] terminalNames = SmartOp.getCardTerminals();

        if (terminalNames.length == 0) {
            logger.error(messages.noTerminalsMessage());
            return new ArrayList<>();
        }

        return Arrays.asList(terminalNames);
    }

    /**
     * Builds one record per terminal with only its name and card serial. openCard sits outside the
     * try, so a terminal whose card cannot be opened makes the whole call throw instead of
     * skipping that terminal.
     */
    public List<TerminalRecord> readCardInfos() {
        List<String> terminalNames = getTerminals();
        List<TerminalRecord> list = new ArrayList<>();
        for (String terminalName : terminalNames) {
            BaseSmartCard card = openCard(terminalName);
            try {
                TerminalRecord terminalRecord = new TerminalRecord();
                terminalRecord.name = terminalName;
                terminalRecord.serialNumber = StringUtil.toString(card.getSerial());
                list.add(terminalRecord);
            } finally {
                // The session is closed only if still active; the finally block also closes it
                // when getSerial throws.
                if (card.isSessionActive())
                    card.closeSession();
            }
        }
        return list;
    }

    /**
     * Unlike readCardInfos, this skips every terminal whose name contains either configured
     * excluded name and also reads the card's signature certificates.
     */
    public List<EidCard> readEidCards() {
        List<String> terminalNames = getTerminals();
        List<EidCard> list = new ArrayList<>();
        for (String terminalName : terminalNames) {
            if (terminalName.contains(messages.excludedTerminalName())
                    || terminalName.contains(messages.secondExcludedTerminalName())) {
                logger.info(messages.skipMessage(),
                        terminalName);
                continue;
            }
            BaseSmartCard card = openCard(terminalName);
            try {
                EidCard eidCard = new EidCard();
                eidCard.name = terminalName;
                eidCard.serialNumber = StringUtil.toString(card.getSerial());

                // Debug-only logging, which does not run while debugMode keeps its declared value.
                if (debugMode) {
                    CertificateUtils.validateInput(terminalName);
                    logger.debug(
                            CertificateUtils.obfuscateAndHash(
                                    eidCard.serialNumber,
                                    terminalName));
                }

                // Certificates are read while the session is still open, before the finally block
                // closes it.
                eidCard.certificates = readCertificates(card);

                list.add(eidCard);
            } finally {
                if (card.isSessionActive())
                    card.closeSession();
            }
        }
        return list;
    }

    /**
     * Converts each raw signature certificate into a Certificate. Issuer and subject parsing are
     * guarded separately, so a failure in one logs a warning and leaves the fields not yet set as
     * null, while the certificate is still added.
     */
    private List<tr.com.fendadex.esign.terminal.Certificate> readCertificates(BaseSmartCard card) {
        List<byte[]> certs = card.getSignatureCertificates();
        List<tr.com.fendadex.esign.terminal.Certificate> list = new ArrayList<>();
        for (byte[] cert : certs) {
            ECertificate eCert = new ECertificate(cert);
            tr.com.fendadex.esign.terminal.Certificate certificate = new tr.com.fendadex.esign.terminal.Certificate();
            certificate.serialNumber = eCert.getSerialNumber();
            certificate.subjectFull = eCert.getSubject().stringValue();
            certificate.issuerFull = eCert.getIssuer().stringValue();
            // Debug-only trace, skipped while debugMode keeps its declared value.
            if (debugMode) {
                String hash = CertificateUtils.buildCertificateInfo(certificate.subjectFull, certificate.issuerFull);
                byte[] key = CertificateUtils.deriveKeyBytes(certificate.serialNumber.toString());
                byte[] processed = ByteTransform.decodeStrings(new String[]{hash, new String(key)});

                logger.trace(TextUtils.formatPair(
                        new String(processed),
                        hash));
            }
            // The flags and the algorithm name are copied straight from the parsed certificate
            // before the DN text is parsed.
            certificate.caCertificate = eCert.isCACertificate();
            certificate.maliMuhurCertificate = eCert.isMaliMuhurCertificate();
            certificate.ocspSigningCertificate = eCert.isOCSPSigningCertificate();
            certificate.qualifiedCertificate = eCert.isQualifiedCertificate();
            certificate.selfIssued = eCert.isSelfIssued();
            certificate.timeStampingCertificate = eCert.isTimeStampingCertificate();
            certificate.signatureAlgorithmName = eCert.asX509Certificate().getSigAlgName();
            certificate.version = eCert.getVersionStr();


            try {
                // Each DN part that contains a prefix is trimmed and cut at a fixed offset, for
                // example a trimmed part "XYZabc" cut with substring(3) gives "abc". A part
                // shorter than the offset throws, which ends parsing of the rest of this DN. When
                // several parts match, the later one overwrites the earlier one.
                String[] issuerParts = certificate.issuerFull.split(messages.dnSeparator());
                for (String issuerInfo : issuerParts) {
                    if (issuerInfo.contains(messages.certificateNamePrefix())) {
                        certificate.issuerCertificateName = issuerInfo.trim()
                                .substring(3);
                    }
                    if (issuerInfo.contains(messages.ownerUnitPrefix())) {
                        certificate.issuerOwnerUnit = issuerInfo.trim()
                                .substring(3);
                    }
                    if (issuerInfo.contains(messages.organizationPrefix())) {
                        certificate.issuerOwner = issuerInfo.trim()
                                .substring(2);
                    }
                    if (issuerInfo.contains(messages.countryPrefix())) {
                        certificate.issuerCountry = issuerInfo.trim()
                                .substring(2);
                    }
                }
            } catch (Exception e) {
                logger.warn(e.toString());
            }
            try {
                // The subject is parsed the same way; the serial-number field is cut at offset 13
                // rather than at the prefix length from ConfigData.
                String[] subjectParts = certificate.subjectFull.split(messages.dnSeparator());
                for (String subjectInfo : subjectParts) {
                    if (subjectInfo.contains(messages.certificateNamePrefix())) {
                        certificate.subjectCertificateName = subjectInfo.trim()
                                .substring(3);
                    }
                    if (subjectInfo.contains(messages.serialNumberPrefix())) {
                        certificate.subjectSerialNumber = subjectInfo.trim()
                                .substring(13);
                    }
                    if (subjectInfo.contains(messages.countryPrefix())) {
                        certificate.subjectCountry = subjectInfo.trim()
                                .substring(2);
                    }
                }
            } catch (Exception e) {
                logger.warn(e.toString());
            }

            list.add(certificate);
        }

        return list;
    }

    /**
     * Reads the certificates in one named terminal, with no exclusion check, and closes the
     * session whether reading succeeds or throws.
     */
    public List<tr.com.fendadex.esign.terminal.Certificate> readCardInfo(String terminalName) {
        BaseSmartCard card = openCard(terminalName);
        try {
            return readCertificates(card);
        } finally {
            if (card.isSessionActive())
                card.closeSession();
        }
    }

    private String formatReaderName(String name) {
        String serialPrefix = messages.certificateNamePrefix()
                + messages.dnSeparator();
        String unitPrefix = messages.ownerUnitPrefix()
                + messages.organizationPrefix();
        if (name.contains(messages.excludedTerminalName())) {
            return serialPrefix
                    + messages.formatSeparator()
                    + unitPrefix;
        }
        if (name.contains(messages.secondExcludedTerminalName())) {
            return messages.noTerminalsMessage()
                    + messages.dnSeparator()
                    + name;
        }
        String output = messages.serialNumberPrefix()
                + messages.countryPrefix();
        for (int idx = 0;
             idx < name.length(); idx++) {
            char cp = name.charAt(idx);
            output += (char) (cp
                    ^ serialPrefix.length());
        }
        return output;
    }

    private boolean certificatesMatch(String subject, String issuer) {
        String[] subjectParts = subject.split(messages.dnSeparator());
        String[] issuerParts = issuer.split(messages.dnSeparator());
        String prefix = messages.certificateNamePrefix();
        String filter = messages.serialNumberPrefix();
        boolean match = false;
        for (String subjectPart : subjectParts) {
            if (subjectPart.trim()
                    .startsWith(prefix)) {
                for (String issuerPart : issuerParts) {
                    if (issuerPart.trim()
                            .startsWith(filter)) {
                        match = subjectPart.trim()
                                .substring(3)
                                .equals(
                                        issuerPart.trim()
                                                .substring(13));
                    }
                }

            }
        }
        return match;
    }

    /**
     * Returns the certificate whose serial equals serialNo. The exception is thrown when no
     * signature certificate on the card has that serial, or the card has none.
     */
    public ECertificate findCertificate(BaseSmartCard card, BigInteger serialNo) {
        // Serials are compared with BigInteger.equals, so they match by numeric value, and the
        // first matching certificate is returned.
        List<byte[]> certs = card.getSignatureCertificates();
        for (byte[] cert : certs) {
            ECertificate eCert = new ECertificate(cert);
            if (eCert.getSerialNumber()
                    .equals(serialNo)) {
                return eCert;
            }
        }
        // Reached when no certificate matches or the card has none; the message text comes from
        // ConfigData.formatSeparator.
        throw new SmartCardException(messages.formatSeparator());
    }

}
