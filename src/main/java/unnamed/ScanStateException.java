package unnamed;

/** A pack or resource operation found its stored state unusable; the bridge answers with its own code. */
public final class ScanStateException extends IllegalStateException {
    public ScanStateException(String message) {
        super(message);
    }
}
