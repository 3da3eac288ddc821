/*
 * Carries one certificate's details as eighteen public, mutable fields: a BigInteger serial
 * number, issuer and subject strings, a signature algorithm name, six boolean flags and a version
 * string. Bean-style accessors wrap each field. The equals, hashCode and toString methods are all
 * built from the same eighteen values, read through the getters in the same order, so two
 * instances with matching contents compare equal and hash alike. Because the fields are public and
 * mutable, callers can bypass the setters, and an instance's hash changes whenever any field
 * changes.
 */
package tr.com.fendadex.esign.terminal;

import java.math.BigInteger;

public class Certificate {
    /**
     * BigInteger holds a serial number of any magnitude, and equals compares it by numeric value;
     * it may be null, which equals and hashCode both handle.
     */
    public BigInteger serialNumber;
    public String issuerFull;
    public String issuerCertificateName;
    public String issuerOwner;
    public String issuerOwnerUnit;
    public String issuerCountry;
    public String subjectFull;
    public String subjectCertificateName;
    public String subjectCountry;
    public String subjectSerialNumber;
    public String signatureAlgorithmName;
    /**
     * The six flags default to false until set and can never be null, so equals compares them with
     * != and hashCode maps each to a fixed constant.
     */
    public boolean caCertificate;
    public boolean maliMuhurCertificate;
    public boolean ocspSigningCertificate;
    public boolean qualifiedCertificate;
    public boolean selfIssued;
    public boolean timeStampingCertificate;
    public String version;

    /**
     * Accessors only read or write the matching public field; equals, hashCode and toString go
     * through the getters, so a subclass that overrides a getter also changes comparison, hashing
     * and printing.
     */
    public BigInteger getSerialNumber() {
        return this.serialNumber;
    }

    public String getIssuerFull() {
        return this.issuerFull;
    }

    public String getIssuerCertificateName() {
        return this.issuerCertificateName;
    }

    public String getIssuerOwner() {
        return this.issuerOwner;
    }

    public String getIssuerOwnerUnit() {
        return this.issuerOwnerUnit;
    }

    public String getIssuerCountry() {
        return this.issuerCountry;
    }

    public String getSubjectFull() {
        return this.subjectFull;
    }

    public String getSubjectCertificateName() {
        return this.subjectCertificateName;
    }

    public String getSubjectCountry() {
        return this.subjectCountry;
    }

    public String getSubjectSerialNumber() {
        return this.subjectSerialNumber;
    }

    public String getSignatureAlgorithmName() {
        return this.signatureAlgorithmName;
    }

    /**
     * With the doubled Is prefix, JavaBeans introspection derives the property name
     * isCACertificate, the same name setIsCACertificate yields, so getter and setter pair up as
     * one property; the other flags follow the same pattern.
     */
    public boolean isIsCACertificate() {
        return this.caCertificate;
    }

    public boolean isIsMaliMuhurCertificate() {
        return this.maliMuhurCertificate;
    }

    public boolean isIsOCSPSigningCertificate() {
        return this.ocspSigningCertificate;
    }

    public boolean isIsQualifiedCertificate() {
        return this.qualifiedCertificate;
    }

    public boolean isIsSelfIssued() {
        return this.selfIssued;
    }

    public boolean isIsTimeStampingCertificate() {
        return this.timeStampingCertificate;
    }

    public String getVersion() {
        return this.version;
    }

    /**
     * Setters store the given value as is, with no null check; a null kept here is later treated
     * by equals as matching only another null.
     */
    public void setSerialNumber(BigInteger serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setIssuerFull(String issuerFull) {
        this.issuerFull = issuerFull;
    }

    public void setIssuerCertificateName(String issuerCertificateName) {
        this.issuerCertificateName = issuerCertificateName;
    }

    public void setIssuerOwner(String issuerOwner) {
        this.issuerOwner = issuerOwner;
    }

    public void setIssuerOwnerUnit(String issuerOwnerUnit) {
        this.issuerOwnerUnit = issuerOwnerUnit;
    }

    public void setIssuerCountry(String issuerCountry) {
        this.issuerCountry = issuerCountry;
    }

    public void setSubjectFull(String subjectFull) {
        this.subjectFull = subjectFull;
    }

    public void setSubjectCertificateName(String subjectCertificateName) {
        this.subjectCertificateName = subjectCertificateName;
    }

    public void setSubjectCountry(String subjectCountry) {
        this.subjectCountry = subjectCountry;
    }

    public void setSubjectSerialNumber(String subjectSerialNumber) {
        this.subjectSerialNumber = subjectSerialNumber;
    }

    public void setSignatureAlgorithmName(String signatureAlgorithmName) {
        this.signatureAlgorithmName = signatureAlgorithmName;
    }

    public void setIsCACertificate(boolean caCertificate) {
        this.caCertificate = caCertificate;
    }

    public void setIsMaliMuhurCertificate(boolean maliMuhurCertificate) {
        this.maliMuhurCertificate = maliMuhurCertificate;
    }

    public void setIsOCSPSigningCertificate(boolean ocspSigningCertificate) {
        this.ocspSigningCertificate = ocspSigningCertificate;
    }

    public void setIsQualifiedCertificate(boolean qualifiedCertificate) {
        this.qualifiedCertificate = qualifiedCertificate;
    }

    public void setIsSelfIssued(boolean selfIssued) {
        this.selfIssued = selfIssued;
    }

    public void setIsTimeStampingCertificate(boolean timeStampingCertificate) {
        this.timeStampingCertificate = timeStampingCertificate;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Compares field by field in declaration order and returns false at the first mismatch. The
     * reference check short-circuits self-comparison, instanceof rejects null and unrelated types,
     * and other.canEqual(this) lets a subclass that overrides canEqual refuse equality with a
     * plain Certificate from either side, which keeps the relation symmetric.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Certificate)) {
            return false;
        }
        Certificate other = (Certificate) o;
        if (!other.canEqual(this)) {
            return false;
        }
        BigInteger serialNumber = getSerialNumber();
        BigInteger otherSerialNumber = other.getSerialNumber();
        // Null-safe pattern used for every object field: two nulls are equal, null against
        // non-null is not, and otherwise the value's own equals decides. A null serial number here
        // against 5 on the other side returns false.
        if (serialNumber == null ? otherSerialNumber != null : !serialNumber.equals(otherSerialNumber)) {
            return false;
        }
        String issuerFull = getIssuerFull();
        String otherIssuerFull = other.getIssuerFull();
        if (issuerFull == null ? otherIssuerFull != null : !issuerFull.equals(otherIssuerFull)) {
            return false;
        }
        String issuerCertificateName = getIssuerCertificateName();
        String otherIssuerCertificateName = other.getIssuerCertificateName();
        if (issuerCertificateName == null ? otherIssuerCertificateName != null
                : !issuerCertificateName.equals(otherIssuerCertificateName)) {
            return false;
        }
        String issuerOwner = getIssuerOwner();
        String otherIssuerOwner = other.getIssuerOwner();
        if (issuerOwner == null ? otherIssuerOwner != null : !issuerOwner.equals(otherIssuerOwner)) {
            return false;
        }
        String issuerOwnerUnit = getIssuerOwnerUnit();
        String otherIssuerOwnerUnit = other.getIssuerOwnerUnit();
        if (issuerOwnerUnit == null ? otherIssuerOwnerUnit != null : !issuerOwnerUnit.equals(otherIssuerOwnerUnit)) {
            return false;
        }
        String issuerCountry = getIssuerCountry();
        String otherIssuerCountry = other.getIssuerCountry();
        if (issuerCountry == null ? otherIssuerCountry != null : !issuerCountry.equals(otherIssuerCountry)) {
            return false;
        }
        String subjectFull = getSubjectFull();
        String otherSubjectFull = other.getSubjectFull();
        if (subjectFull == null ? otherSubjectFull != null : !subjectFull.equals(otherSubjectFull)) {
            return false;
        }
        String subjectCertificateName = getSubjectCertificateName();
        String otherSubjectCertificateName = other.getSubjectCertificateName();
        if (subjectCertificateName == null ? otherSubjectCertificateName != null
                : !subjectCertificateName.equals(otherSubjectCertificateName)) {
            return false;
        }
        String subjectCountry = getSubjectCountry();
        String otherSubjectCountry = other.getSubjectCountry();
        if (subjectCountry == null ? otherSubjectCountry != null : !subjectCountry.equals(otherSubjectCountry)) {
            return false;
        }
        String subjectSerialNumber = getSubjectSerialNumber();
        String otherSubjectSerialNumber = other.getSubjectSerialNumber();
        if (subjectSerialNumber == null ? otherSubjectSerialNumber != null
                : !subjectSerialNumber.equals(otherSubjectSerialNumber)) {
            return false;
        }
        String signatureAlgorithmName = getSignatureAlgorithmName();
        String otherSignatureAlgorithmName = other.getSignatureAlgorithmName();
        if (signatureAlgorithmName == null ? otherSignatureAlgorithmName != null
                : !signatureAlgorithmName.equals(otherSignatureAlgorithmName)) {
            return false;
        }
        // Flags need no null handling; a single differing flag, such as one copy marked qualified
        // and the other not, makes otherwise identical data unequal.
        if (isIsCACertificate() != other.isIsCACertificate()) {
            return false;
        }
        if (isIsMaliMuhurCertificate() != other.isIsMaliMuhurCertificate()) {
            return false;
        }
        if (isIsOCSPSigningCertificate() != other.isIsOCSPSigningCertificate()) {
            return false;
        }
        if (isIsQualifiedCertificate() != other.isIsQualifiedCertificate()) {
            return false;
        }
        if (isIsSelfIssued() != other.isIsSelfIssued()) {
            return false;
        }
        if (isIsTimeStampingCertificate() != other.isIsTimeStampingCertificate()) {
            return false;
        }
        String version = getVersion();
        String otherVersion = other.getVersion();
        if (version == null ? otherVersion != null : !version.equals(otherVersion)) {
            return false;
        }
        return true;
    }

    /**
     * Called on the other object from equals. A subclass that adds state must override this to
     * accept only its own type, or a plain Certificate could report equality with it while the
     * subclass reports inequality back.
     */
    protected boolean canEqual(Object o) {
        return o instanceof Certificate;
    }

    /**
     * Folds the same eighteen values used by equals, in the same order, as result = result * 59 +
     * part, so equal objects always get the same hash. A null object field contributes 43. With a
     * null serial number the first step gives 1 * 59 + 43 = 102, and a null issuerFull then gives
     * 102 * 59 + 43 = 6061. Products past the int range wrap around silently, which only scrambles
     * the value further and never throws.
     */
    @Override
    public int hashCode() {
        final int prime = 59;
        int result = 1;
        BigInteger serialNumber = getSerialNumber();
        result = result * prime + (serialNumber == null ? 43 : serialNumber.hashCode());
        String issuerFull = getIssuerFull();
        result = result * prime + (issuerFull == null ? 43 : issuerFull.hashCode());
        String issuerCertificateName = getIssuerCertificateName();
        result = result * prime + (issuerCertificateName == null ? 43 : issuerCertificateName.hashCode());
        String issuerOwner = getIssuerOwner();
        result = result * prime + (issuerOwner == null ? 43 : issuerOwner.hashCode());
        String issuerOwnerUnit = getIssuerOwnerUnit();
        result = result * prime + (issuerOwnerUnit == null ? 43 : issuerOwnerUnit.hashCode());
        String issuerCountry = getIssuerCountry();
        result = result * prime + (issuerCountry == null ? 43 : issuerCountry.hashCode());
        String subjectFull = getSubjectFull();
        result = result * prime + (subjectFull == null ? 43 : subjectFull.hashCode());
        String subjectCertificateName = getSubjectCertificateName();
        result = result * prime + (subjectCertificateName == null ? 43 : subjectCertificateName.hashCode());
        String subjectCountry = getSubjectCountry();
        result = result * prime + (subjectCountry == null ? 43 : subjectCountry.hashCode());
        String subjectSerialNumber = getSubjectSerialNumber();
        result = result * prime + (subjectSerialNumber == null ? 43 : subjectSerialNumber.hashCode());
        String signatureAlgorithmName = getSignatureAlgorithmName();
        result = result * prime + (signatureAlgorithmName == null ? 43 : signatureAlgorithmName.hashCode());
        // True adds 79 and false adds 97. Because the two constants differ, two certificates that
        // differ only in one flag get different hashes.
        result = result * prime + (isIsCACertificate() ? 79 : 97);
        result = result * prime + (isIsMaliMuhurCertificate() ? 79 : 97);
        result = result * prime + (isIsOCSPSigningCertificate() ? 79 : 97);
        result = result * prime + (isIsQualifiedCertificate() ? 79 : 97);
        result = result * prime + (isIsSelfIssued() ? 79 : 97);
        result = result * prime + (isIsTimeStampingCertificate() ? 79 : 97);
        String version = getVersion();
        result = result * prime + (version == null ? 43 : version.hashCode());
        return result;
    }

    /**
     * Lists all eighteen values in equals order under labels that follow the getter names, such as
     * IsCACertificate; null fields print as the text null.
     */
    @Override
    public String toString() {
        return "Certificate(SerialNumber=" + getSerialNumber() + ", IssuerFull=" + getIssuerFull()
                + ", IssuerCertificateName=" + getIssuerCertificateName() + ", IssuerOwner=" + getIssuerOwner()
                + ", IssuerOwnerUnit=" + getIssuerOwnerUnit() + ", IssuerCountry=" + getIssuerCountry()
                + ", SubjectFull=" + getSubjectFull() + ", SubjectCertificateName=" + getSubjectCertificateName()
                + ", SubjectCountry=" + getSubjectCountry() + ", SubjectSerialNumber=" + getSubjectSerialNumber()
                + ", SignatureAlgorithmName=" + getSignatureAlgorithmName() + ", IsCACertificate=" + isIsCACertificate()
                + ", IsMaliMuhurCertificate=" + isIsMaliMuhurCertificate() + ", IsOCSPSigningCertificate="
                + isIsOCSPSigningCertificate() + ", IsQualifiedCertificate=" + isIsQualifiedCertificate()
                + ", IsSelfIssued=" + isIsSelfIssued() + ", IsTimeStampingCertificate=" + isIsTimeStampingCertificate()
                + ", Version=" + getVersion() + ")";
    }
}
