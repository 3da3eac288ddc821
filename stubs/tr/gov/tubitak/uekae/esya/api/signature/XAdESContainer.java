// Stand-in for the e-signature library's XAdES container: the ds:Signature elements of an XML
// document, checked with javax.xml.crypto.dsig; no registry serves the library. It only reads
// and verifies.
package tr.gov.tubitak.uekae.esya.api.signature;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.cert.X509Certificate;

import javax.xml.crypto.dom.DOMStructure;
import javax.xml.crypto.dsig.XMLSignature;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMValidateContext;
import javax.xml.crypto.dsig.keyinfo.X509Data;
import javax.xml.crypto.KeySelector;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import tr.gov.tubitak.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.tubitak.uekae.esya.api.pades.pdfbox.PAdESContext;

class XAdESContainer extends SignatureContainer {
    private static final String ID_ATTRIBUTE = "Id";

    XAdESContainer(InputStream in, PAdESContext context) throws Exception {
        super(in, context);
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Document xml = factory.newDocumentBuilder().parse(new ByteArrayInputStream(document));
        // Same-document references point at Id attributes, which DOM knows as IDs only when told.
        NodeList elements = xml.getElementsByTagNameNS("*", "*");
        for (int i = 0; i < elements.getLength(); i++) {
            Element element = (Element) elements.item(i);
            if (element.hasAttribute(ID_ATTRIBUTE))
                element.setIdAttribute(ID_ATTRIBUTE, true);
        }
        NodeList nodes = xml.getElementsByTagNameNS(XMLSignature.XMLNS, "Signature");
        for (int i = 0; i < nodes.getLength(); i++)
            signatures.add(new XmlSignature((Element) nodes.item(i)));
    }

    private static class XmlSignature implements Signature {
        private final XMLSignatureFactory factory = XMLSignatureFactory.getInstance("DOM");
        private final Element element;
        private X509Certificate certificate;

        XmlSignature(Element element) throws Exception {
            this.element = element;
            XMLSignature signature = factory.unmarshalXMLSignature(new DOMStructure(element));
            if (signature.getKeyInfo() == null)
                return;
            for (Object info : signature.getKeyInfo().getContent()) {
                if (info instanceof X509Data && certificate == null) {
                    for (Object data : ((X509Data) info).getContent()) {
                        if (data instanceof X509Certificate && certificate == null)
                            certificate = (X509Certificate) data;
                    }
                }
            }
        }

        public ECertificate getSignerCertificate() {
            try {
                return certificate == null ? null : new ECertificate(certificate.getEncoded());
            } catch (java.security.cert.CertificateEncodingException e) {
                throw new IllegalStateException(e);
            }
        }

        public boolean isValueIntact() {
            try {
                DOMValidateContext context = new DOMValidateContext(
                        KeySelector.singletonKeySelector(certificate.getPublicKey()), element);
                return factory.unmarshalXMLSignature(context).validate(context);
            } catch (Exception e) {
                return false;
            }
        }
    }
}
