// Stand-in for the e-signature library's container outcomes; no registry serves the library.
package tr.gov.tubitak.uekae.esya.api.signature;

public enum ContainerValidationResultType {
    ALL_VALID, CONTAINS_INVALID, NO_SIGNATURE
}
