// Stand-in for the e-signature library's PAdES container: a PDF and its signatures, read with
// PDFBox and checked with BouncyCastle; no registry serves the library.
package tr.gov.tubitak.uekae.esya.api.pades.pdfbox;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.interactive.digitalsignature.PDSignature;
import org.bouncycastle.cms.CMSException;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedData;

import tr.gov.tubitak.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.tubitak.uekae.esya.api.signature.CMSSignature;
import tr.gov.tubitak.uekae.esya.api.signature.Signature;
import tr.gov.tubitak.uekae.esya.api.signature.SignatureContainer;

public class PAdESContainer extends SignatureContainer {

    public PAdESContainer(InputStream in, PAdESContext context) throws IOException, CMSException {
        super(in, context);
        try (PDDocument pdf = PDDocument.load(document)) {
            for (PDSignature signature : pdf.getSignatureDictionaries()) {
                // The contents are padded with zeros after the CMS, so they are read as a stream.
                signatures.addAll(CMSSignature.readAll(new CMSSignedData(new CMSProcessableByteArray(
                        signature.getSignedContent(document)), new ByteArrayInputStream(signature.getContents(document)))));
            }
        }
    }

    /**
     * A new signature by the certificate, made in the document when it is signed.
     */
    public Signature createSignature(ECertificate certificate) {
        return new PAdESSignature(this, certificate);
    }

    byte[] getDocument() {
        return document;
    }

    void setDocument(byte[] document) {
        this.document = document;
    }

    boolean isSignWithTimestamp() {
        return getContext().isSignWithTimestamp();
    }
}
