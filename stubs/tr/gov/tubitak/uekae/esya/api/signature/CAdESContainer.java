// Stand-in for the e-signature library's CAdES container: a CMS SignedData read with
// BouncyCastle; no registry serves the library. It only reads and verifies.
package tr.gov.tubitak.uekae.esya.api.signature;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import org.bouncycastle.cms.CMSException;
import org.bouncycastle.cms.CMSSignedData;

import tr.gov.tubitak.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.tubitak.uekae.esya.api.pades.pdfbox.PAdESContext;

class CAdESContainer extends SignatureContainer {
    private final byte[] encoded;
    private final List<Signature> signatures;

    CAdESContainer(InputStream in, PAdESContext context) throws IOException, CMSException {
        super(context);
        encoded = in.readAllBytes();
        signatures = CMSSignature.readAll(new CMSSignedData(encoded));
    }

    public List<Signature> getSignatures() {
        return signatures;
    }

    public Signature createSignature(ECertificate certificate) {
        throw new UnsupportedOperationException("The stand-in library creates PAdES signatures only");
    }

    public void write(OutputStream out) throws IOException {
        out.write(encoded);
    }
}
