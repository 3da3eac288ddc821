/*
 * Mutable holder of a serial number, subject and name, filled by TerminalMapper; fields are
 * package-private, so code in this package can also set them directly.
 */
package tr.com.fendadex.esign.dto;

public class Terminal {
    String serialNumber;
    String subject;
    String name;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
