package unnamed;

import java.io.Closeable;

/** Closes a resource after a block; a close failure is added to the block's own failure. */
public final class CloseHelper {
    private CloseHelper() {
    }

    public static void closeFinally(Closeable resource, Throwable cause) {
        CommonOps.closeFinally(resource, cause);
    }
}
