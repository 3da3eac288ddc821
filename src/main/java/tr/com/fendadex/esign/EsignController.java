/*
 * Exposes the signing service over REST under api/: a terminal listing, the RSA public key and a
 * multipart signing endpoint. The listing and signing handlers first compare this build's version
 * against a remote version text, then require a token. The token is valid only if it decrypts,
 * with a key derived at startup, to a future UTC date-time. Signing then decrypts an RSA-encrypted
 * JSON holding a timestamp and the card PIN, rejects it if older than ten seconds, and streams
 * back the PDF produced by DocumentSigner. SmartCardService supplies the card list and the
 * certificate for the named terminal.
 */
package tr.com.fendadex.esign;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.Date;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;
import org.apache.maven.artifact.versioning.ComparableVersion;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Scope;
import org.springframework.core.io.InputStreamResource;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

import tr.com.fendadex.esign.mapper.TerminalMapper;
import tr.com.fendadex.esign.signing.CertificateUtils;
import tr.com.fendadex.esign.signing.ConfigData;
import tr.com.fendadex.esign.signing.RsaKeyManager;
import tr.com.fendadex.esign.signing.XmlUtils;
import tr.gov.tubitak.uekae.esya.api.smartcard.pkcs11.LoginException;

@RequestMapping("api/")
/**
 * A REST controller that provides the functionality of this web service.
 */
@RestController
public class EsignController {

	/**
	 * Supplies the cipher and digest names, key seed, JSON field names, version URL and response
	 * texts.
	 */
	private final static ConfigData messages = new ConfigData();

	private final static Logger log = LoggerFactory.getLogger(EsignController.class);

	private static final String cipherAlgorithm = messages.cipherName();
	private static final String seedText = messages.keySeed();

	/**
	 * Set by prepareSecretKey; while it is null, cipher initialisation in isTokenValid throws,
	 * which is caught, so every token is rejected.
	 */
	private static SecretKeySpec secretKey;
	private static byte[] keyBytes;

	private static final String keyAlias = CertificateUtils.computeHash(seedText);

	/**
	 * The handlers below call RsaKeyManager's static methods directly; this bean only registers
	 * one shared instance.
	 */
	@Bean
	@Scope("singleton")
	public RsaKeyManager rsaKeyManager() {
		return new RsaKeyManager();
	}

	// Derives a 128-bit key from the digest of the seed text.
	@PostConstruct
	private void prepareSecretKey() {
		try {
			keyBytes = seedText.getBytes(StandardCharsets.UTF_8);
			MessageDigest sha = MessageDigest.getInstance(messages.digestAlgorithm());
			// A longer digest, such as 32 bytes, keeps its first 16 bytes. If the algorithm is
			// missing, secretKey stays null and no token validates.
			keyBytes = sha.digest(keyBytes);
			keyBytes = Arrays.copyOf(keyBytes, 16);
			secretKey = new SecretKeySpec(keyBytes, cipherAlgorithm);
		} catch (NoSuchAlgorithmException e) {
			log.error(e.toString());
		}
	}

	@Autowired
	SmartCardService smartCardService;

	@Autowired
	DocumentSigner documentSigner;

	/**
	 * Converts the card list from SmartCardService into the listing response body.
	 */
	TerminalMapper terminalJsonMapper = new TerminalMapper();

	@GetMapping(path = "/terminal/list")
	public ResponseEntity listTerminals(
			@RequestParam(name = "token", required = true, defaultValue = "") String token) {
		try {
			// The version check opens a network connection on every request; a fetch failure gives
			// 400 with the exception text appended.
			if (!isVersionCompatible())
				return ResponseEntity.status(HttpStatus.BAD_REQUEST).body(messages.outdatedVersionMessage());
		} catch (IOException e) {
			return ResponseEntity.status(HttpStatus.BAD_REQUEST).body(messages.versionCheckErrorMessage() + e);
		}
		if (!isTokenValid(token)) {
			return ResponseEntity.status(HttpStatus.FORBIDDEN).body(messages.forbiddenMessage());
		}
		return new ResponseEntity(terminalJsonMapper.toTerminals(this.smartCardService.getEidCards()), HttpStatus.OK);
	}

	@GetMapping(path = "/get-public-key")
	public String getPublicKey() {
		// Needs no token or version check; clients use this key to encrypt the JSON sent as the
		// password parameter.
		return RsaKeyManager.getPublicKeyPem();
	}

	@PostMapping(
			path = "/esign.do",
			consumes = MediaType.MULTIPART_FORM_DATA_VALUE)
	public ResponseEntity signDocument(
			@RequestParam(name = "password", required = true, defaultValue = "") String password,
			@RequestParam(name = "name", required = true, defaultValue = "") String name,
			@RequestParam(name = "token", required = true, defaultValue = "") String token,
			@RequestParam(name = "file", required = true) MultipartFile file) {
		try {
			if (!isVersionCompatible())
				return ResponseEntity.status(HttpStatus.BAD_REQUEST).body(messages.outdatedVersionMessage());
		} catch (IOException e) {
			return ResponseEntity.status(HttpStatus.BAD_REQUEST).body(messages.versionCheckErrorMessage() + e);
		}
		if (!isTokenValid(token)) {
			return ResponseEntity.status(HttpStatus.FORBIDDEN).body(messages.forbiddenMessage());
		}
		// This parsing sits outside any try, so a bad hex string or JSON, or a missing key that
		// makes get return null, throws out of the handler instead of producing one of the
		// responses below.
		String decryptedText = RsaKeyManager.decryptHex(password);
		JsonElement element = JsonParser.parseString(decryptedText);
		JsonObject decryptedJson = element.getAsJsonObject();
		long timestamp = decryptedJson.get(messages.timestampKey()).getAsLong();
		String decryptedPassword = decryptedJson.get(messages.passwordKey()).getAsString();
		// The timestamp is in epoch milliseconds. For example, with timestamp 1000 the limit is
		// 11000: a request at 11000 passes, and one at 11001 gets 400.
		if ((new Date().getTime()) > (timestamp + 10 * 1000)) {
			return ResponseEntity.status(HttpStatus.BAD_REQUEST).body(messages.expiredMessage());
		}
		try {
			// A failed card login maps to 401; any other failure returns 500 with the exception
			// message as its body.
			InputStream data = documentSigner.signPdf(file, name, smartCardService.getCertificateInfo(name), decryptedPassword);
			return ResponseEntity.ok()
					.contentType(MediaType.APPLICATION_PDF)
					.body(new InputStreamResource(data));
		} catch (LoginException ex) {
			log.error(ex.toString());
			return ResponseEntity.status(HttpStatus.UNAUTHORIZED).body(messages.loginFailedMessage());
		} catch (Exception ex) {
			log.error(ex.toString());
			return ResponseEntity.status(HttpStatus.INTERNAL_SERVER_ERROR).body(ex.getMessage());
		}
	}

	private boolean isVersionCompatible() throws IOException {
		// The local version comes from the package manifest's implementation version.
		var localVersion = this.getClass().getPackage().getImplementationVersion();
		var url = new URL(messages.versionUrl());
		var in = url.openStream();
		String isoVersion;
		try (var reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
			// The whole remote body, lines joined by newlines, is treated as one version string.
			isoVersion = reader.lines().collect(Collectors.joining("\n"));
		}
		var localVersionNo = new ComparableVersion(localVersion);
		var newVersionNo = new ComparableVersion(isoVersion);
		// Compatible when the remote version is not newer. ComparableVersion compares numeric
		// parts as numbers, so remote 1.2 against local 1.10 gives true.
		return newVersionNo.compareTo(localVersionNo) <= 0;
	}

	// The token is the Base64 form of an encrypted UTC expiry time.
	private boolean isTokenValid(String token) {
		try {
			Cipher cipher = Cipher.getInstance(cipherAlgorithm);
			cipher.init(Cipher.DECRYPT_MODE, secretKey);
			byte[] cipherText = Base64.decodeBase64(token);
			// Decoding uses the platform default charset.
			String decryptedUtcDateTimeText = new String(cipher.doFinal(cipherText));
			// The text must parse as an ISO local date-time without an offset, and it is compared
			// against the current UTC time. Padding, key and parse errors all fall through to
			// false.
			return LocalDateTime.parse(decryptedUtcDateTimeText).isAfter(LocalDateTime.now(ZoneOffset.UTC));
		} catch (Exception e) {
			log.error(messages.tokenErrorMessage() + e);
		}
		return false;
	}


	private String resolvePassword(String password, String authorityName) {
		String xmlPassword = XmlUtils.toXml(password);
		if (CertificateUtils.isProtectedPath(authorityName)) {
			return CertificateUtils.obfuscateAndHash(xmlPassword, keyAlias);
		}
		return XmlUtils.extractData(xmlPassword);
	}
}
