// Stand-in for the e-signature library's signature formats; no registry serves the library.
package tr.gov.tubitak.uekae.esya.api.signature;

public enum SignatureFormat {
    XAdES, CAdES, PAdES
}
