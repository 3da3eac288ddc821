// Stand-in for the e-signature library's signature settings; no registry serves the library.
// What the stand-in needs of the settings file is the validation policy file that it names, in a
// plain XML form of the stand-in's own:
//   <config><validation-policy>/path/to/policy.xml</validation-policy></config>
package tr.gov.tubitak.uekae.esya.api.signature.config;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

public class Config {
    private final String validationPolicyFile;

    public Config(String file) {
        try {
            validationPolicyFile = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(file))
                    .getElementsByTagName("validation-policy").item(0).getTextContent().trim();
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot read the signature settings " + file, e);
        }
    }

    public String getValidationPolicyFile() {
        return validationPolicyFile;
    }
}
