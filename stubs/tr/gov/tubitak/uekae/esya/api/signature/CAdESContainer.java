// Stand-in for the e-signature library's CAdES container: a CMS SignedData read with
// BouncyCastle; no registry serves the library. It only reads and verifies.
package tr.gov.tubitak.uekae.esya.api.signature;

import java.io.IOException;
import java.io.InputStream;

import org.bouncycastle.cms.CMSException;
import org.bouncycastle.cms.CMSSignedData;

import tr.gov.tubitak.uekae.esya.api.pades.pdfbox.PAdESContext;

class CAdESContainer extends SignatureContainer {

    CAdESContainer(InputStream in, PAdESContext context) throws IOException, CMSException {
        super(in, context);
        signatures.addAll(CMSSignature.readAll(new CMSSignedData(document)));
    }
}
