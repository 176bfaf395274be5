package unnamed;

/**
 * The app's signature check data: the expected signing certificate and the names that the
 * playlist parser looks for. No expected certificate is stored here, so SignatureChecker finds
 * nothing to compare against; nothing is made to pass the check.
 */
public final class SignatureStore {
    public static final SignatureStore INSTANCE = new SignatureStore();

    private byte[] expected;

    private SignatureStore() {
    }

    /** The expected signing certificate, or null when none is stored. */
    public byte[] expectedSignature() {
        return expected;
    }

    /** Drops the expected certificate after a failed check. */
    public void invalidate() {
        expected = null;
    }

    /** The name as the parser must look for it. */
    public String resolve(String name) {
        return name;
    }
}
