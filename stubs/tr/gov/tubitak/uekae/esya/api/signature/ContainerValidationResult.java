// Stand-in for the e-signature library's container outcome; no registry serves the library.
package tr.gov.tubitak.uekae.esya.api.signature;

public class ContainerValidationResult {
    private final StringBuilder report = new StringBuilder();
    private int signatures;
    private int invalid;

    void add(String signer, boolean valid, String outcome) {
        signatures++;
        if (!valid)
            invalid++;
        report.append(signer).append(": ").append(outcome).append('\n');
    }

    /**
     * ALL_VALID only when there is at least one signature and every one holds.
     */
    public ContainerValidationResultType getResultType() {
        if (signatures == 0)
            return ContainerValidationResultType.NO_SIGNATURE;
        return invalid == 0 ? ContainerValidationResultType.ALL_VALID : ContainerValidationResultType.CONTAINS_INVALID;
    }

    /**
     * A line a signature: its signer and its outcome.
     */
    @Override
    public String toString() {
        return report.toString();
    }
}
