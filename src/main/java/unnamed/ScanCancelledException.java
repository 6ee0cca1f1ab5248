package unnamed;

import java.util.concurrent.CancellationException;

/** A pack or scan operation that was cancelled before it finished; the bridge answers with its own code. */
public final class ScanCancelledException extends CancellationException {
    public ScanCancelledException(String message) {
        super(message);
    }
}
