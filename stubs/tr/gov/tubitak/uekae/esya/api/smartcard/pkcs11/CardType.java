// Stand-in for the e-signature library's card types; no registry serves the library.
package tr.gov.tubitak.uekae.esya.api.smartcard.pkcs11;

/**
 * The card types the stand-in knows; each name is the JDK key store type that reads such a card.
 */
public enum CardType {
    PKCS12
}
