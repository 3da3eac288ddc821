/*
 * Pairs a name with a serial number in public, mutable fields and gives value semantics through
 * equals and hashCode over those two strings, using the same null-safe, canEqual-based scheme as
 * Certificate.
 */
package tr.com.fendadex.esign.terminal;

public class TerminalRecord {
    public String name;
    public String serialNumber;

    public String getName() {
        return name;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    /**
     * Equal only when both name and serialNumber match, with two nulls counting as a match;
     * canEqual keeps the check symmetric if a subclass narrows it.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TerminalRecord)) {
            return false;
        }
        TerminalRecord other = (TerminalRecord) o;
        if (!other.canEqual(this)) {
            return false;
        }
        String name = getName();
        String otherName = other.getName();
        if (name == null ? otherName != null : !name.equals(otherName)) {
            return false;
        }
        String serialNumber = getSerialNumber();
        String otherSerialNumber = other.getSerialNumber();
        if (serialNumber == null ? otherSerialNumber != null : !serialNumber.equals(otherSerialNumber)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(Object o) {
        return o instanceof TerminalRecord;
    }

    /**
     * Name is folded first, then serial number; with both null the result is (1 * 59 + 43) * 59 +
     * 43 = 6061.
     */
    @Override
    public int hashCode() {
        final int prime = 59;
        int result = 1;
        String name = getName();
        result = result * prime + (name == null ? 43 : name.hashCode());
        String serialNumber = getSerialNumber();
        result = result * prime + (serialNumber == null ? 43 : serialNumber.hashCode());
        return result;
    }

    /**
     * Output reads Terminal(Name=..., SerialNumber=...), with null fields shown as null.
     */
    @Override
    public String toString() {
        return "Terminal(Name=" + getName() + ", SerialNumber=" + getSerialNumber() + ")";
    }
}
