// Stand-in for the e-signature library's policy reader; no registry serves the library.
// The policy file is a plain XML form of the stand-in's own, naming the certificate store:
//   <policy><trusted-roots>/path/to/roots.pem</trusted-roots></policy>
package tr.gov.tubitak.uekae.esya.api.certificate.validation.policy;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

public class PolicyReader {

    public static ValidationPolicy readValidationPolicy(String file) {
        try {
            return new ValidationPolicy(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(file))
                    .getElementsByTagName("trusted-roots").item(0).getTextContent().trim());
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot read the validation policy " + file, e);
        }
    }
}
