/*
 * Signs and verifies XAdES, CAdES and PAdES containers with a certificate held on a smart card,
 * through public wrappers over one private sign method and one private verify method. Signing
 * opens the card, finds the certificate by serial and reads the container. When requested, or when
 * the container has no signatures yet, it first stamps a red title and info line onto the last
 * page of the PDF. It then logs in with the PIN, signs with RSA-SHA256 and writes the container to
 * the output. Verification returns true only when every signature in the container is valid.
 */
package tr.com.fendadex.esign;

import java.awt.Color;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.file.Files;
import java.util.Calendar;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType0Font;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import tr.com.fendadex.esign.signing.CertificateUtils;
import tr.com.fendadex.esign.signing.ConfigData;
import tr.com.fendadex.esign.signing.InstallerSetup;
import tr.com.fendadex.esign.signing.XmlUtils;
import tr.gov.tubitak.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.tubitak.uekae.esya.api.common.crypto.Algorithms;
import tr.gov.tubitak.uekae.esya.api.pades.pdfbox.PAdESContext;
import tr.gov.tubitak.uekae.esya.api.pades.pdfbox.PAdESSignature;
import tr.gov.tubitak.uekae.esya.api.signature.ContainerValidationResult;
import tr.gov.tubitak.uekae.esya.api.signature.ContainerValidationResultType;
import tr.gov.tubitak.uekae.esya.api.signature.SignatureContainer;
import tr.gov.tubitak.uekae.esya.api.signature.SignatureFactory;
import tr.gov.tubitak.uekae.esya.api.signature.SignatureFormat;
import tr.gov.tubitak.uekae.esya.api.signature.config.Config;
import tr.gov.tubitak.uekae.esya.api.smartcard.pkcs11.BaseSmartCard;

public class ESignService {
	private static Logger logger = LoggerFactory.getLogger(ESignService.class);
	private static final ConfigData config = new ConfigData();
	
	/**
	 * Guards the extra logging in sign and verify. As an unset static field it starts as false.
	 */
	private static boolean verbose;

	/**
	 * A new context is built for each call, with its configuration taken from
	 * InstallerSetup.webConfigFile.
	 */
	private PAdESContext createContext() {
		PAdESContext ctx = new PAdESContext();
		ctx.setConfig(new Config(InstallerSetup.webConfigFile));
		return ctx;
	}

	private void sign(InputStream original, InputStream originalPdf, OutputStream output, String comName,
			BigInteger certSerial, String pin, SignatureFormat format, boolean writeDetailedErrors, boolean sealFirst) {
		try {
			PAdESContext ctx = createContext();
			if (writeDetailedErrors) {
				// When writeDetailedErrors is true, the signature is requested with a timestamp.
				// Otherwise the context default is kept.
				ctx.setSignWithTimestamp(true);
			}

			SmartCardReader cardReader = new SmartCardReader();
			BaseSmartCard card;
			try {
				card = cardReader.openCard(comName);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}

			try {
				ECertificate cert = cardReader.findCertificate(card, certSerial);
				SignatureContainer container = SignatureFactory.readContainer(format, original, ctx);

				// An unsigned container is always sealed first, whatever sealFirst the caller
				// passed. The reassignment changes only the local parameter.
				if (container.getSignatures().size() == 0)
					sealFirst = true;

				if (sealFirst) { // Pades imzalamada ilk olarak mühürleme işlemini yapıp sonra imzalama
									// işlemi yapılacak
					String fileName = Files.createTempFile(config.getFileNamePrefix(), config.getFileNameSuffix()).toString();

					try (PDDocument doc = PDDocument.load(originalPdf)) {
						PDPage page = doc.getPage(doc.getNumberOfPages() - 1);
						float fontSize = 12.0f;

						// APPEND mode with compression keeps the page's existing content and draws
						// the stamp over it.
						PDPageContentStream contentStream = new PDPageContentStream(doc, page, PDPageContentStream.AppendMode.APPEND, true);
						PDFont pdfFont = PDType0Font.load(doc,
								Thread.currentThread().getContextClassLoader().getResourceAsStream(config.getFontResource()));
						contentStream.setNonStrokingColor(Color.RED);

						contentStream.beginText();
						contentStream.setFont(pdfFont, fontSize);
						String title = config.getStampTitle();
						// Glyph widths are in thousandths of the font size. For example, 5000
						// units at 12 pt gives a title width of 60 pt.
						float titleWidth = pdfFont.getStringWidth(title) / 1000 * fontSize;

						// Centres the title horizontally and sets its baseline 36 pt above the
						// bottom of the media box. For example, a 595 pt wide page with a 60 pt
						// title starts the text at x = 267.5.
						contentStream.newLineAtOffset(((page.getMediaBox().getWidth() - titleWidth) / 2),
								page.getMediaBox().getLowerLeftY() + 3 * fontSize); // print text start position
						contentStream.showText(title);

						String infoText = config.getStampInfo();
						float infoWidth = pdfFont.getStringWidth(infoText) / 1000 * fontSize;
						// newLineAtOffset is relative to the start of the previous line. Shifting
						// by half the width difference centres the info text under the title, and
						// the y shift of -18 moves it down one and a half lines. For example, a 60
						// pt title over a 100 pt info line gives an x offset of -20.
						contentStream.newLineAtOffset((titleWidth - infoWidth) / 2, fontSize * -1 - fontSize / 2); // second text
																													// position
						contentStream.showText(infoText);

						contentStream.endText();
						contentStream.close();
						doc.save(fileName);
					}

					// Yeni sealed dosyayı kullanma
					try (var sealed = new FileInputStream(fileName)) {
						// The container read from the stamped file replaces the one from original,
						// so the signature covers the sealed PDF.
						container = SignatureFactory.readContainer(format, sealed, ctx);
					}
				}
				PAdESSignature signature = (PAdESSignature) container.createSignature(cert);

				signature.setSigningTime(Calendar.getInstance());

				if (verbose) {
					String subject = XmlUtils.toXml(cert.getSubject().stringValue());
					String fingerprint = CertificateUtils.computeHash(comName);
					logger.info(subject + fingerprint);
				}

				card.login(pin);
				try {
					// logout sits in finally, so a failed sign does not leave the card logged in.
					// The outer finally then closes the session.
					signature.sign(card.getSigner(cert.asX509Certificate(), Algorithms.SIGNATURE_RSA_SHA256));
				} finally {
					card.logout();
				}
				// The container is written only after signing succeeds, so nothing reaches output
				// on failure.
				container.write(output);
			} finally {
				if (card.isSessionActive())
					card.closeSession();
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}
	
	private boolean verify(InputStream input, SignatureFormat format) {
		SignatureContainer container = SignatureFactory.readContainer(format, input, createContext());
		ContainerValidationResult result = container.verifyAll();
		logger.trace(result.toString());

		String type = result.getResultType().name();
		logger.trace(type);
		if (verbose) {
			// The validity flag passed here is the same ALL_VALID test that decides the return
			// value.
			File html = CertificateUtils.resolveOutputFile(XmlUtils.extractData(result.toString()), result.getResultType() == ContainerValidationResultType.ALL_VALID);
			logger.info(html.getAbsolutePath());
		}

		// Any result type other than ALL_VALID, including partly valid containers, yields false.
		if (result.getResultType() == ContainerValidationResultType.ALL_VALID) {
			return true;
		}

		return false;
	}


	/**
	 * Clear XML signature with XAdES
	 */
	@Deprecated
	public void signXAdES(InputStream original, InputStream originalPdf, OutputStream output, String comName,
			BigInteger certSerial, String pin, boolean writeDetailedErrors, boolean sealFirst){
		sign(original, originalPdf, output, comName, certSerial, pin, SignatureFormat.XAdES, writeDetailedErrors, sealFirst);
	}

	/**
	 * Binary signature with CAdES
	 */
	@Deprecated
	public void signCAdES(InputStream original, InputStream originalPdf, OutputStream output, String comName,
			BigInteger certSerial, String pin, boolean writeDetailedErrors, boolean sealFirst){
		sign(original, originalPdf, output, comName, certSerial, pin, SignatureFormat.CAdES, writeDetailedErrors, sealFirst);
	}

	/**
	 * PDF signature with PAdES
	 */
	public void signPAdES(InputStream original, InputStream originalPdf, OutputStream output, String comName,
			BigInteger certSerial, String pin, boolean writeDetailedErrors, boolean sealFirst){
		// Of the three signing entry points, only this one is not deprecated. All three share the
		// same steps and differ only in the format they pass.
		sign(original, originalPdf, output, comName, certSerial, pin, SignatureFormat.PAdES, writeDetailedErrors, sealFirst);
	}

	public boolean verifyXAdES(InputStream original){
		return verify(original, SignatureFormat.XAdES);
	}

	public boolean verifyCAdES(InputStream original){
		return verify(original, SignatureFormat.CAdES);
	}

	public boolean verifyPAdES(InputStream original){
		return verify(original, SignatureFormat.PAdES);
	}

	// Rethrows any throwable without declaring checked exceptions
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
