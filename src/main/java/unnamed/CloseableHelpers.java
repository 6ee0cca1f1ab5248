package unnamed;

import java.io.Closeable;

/** Kotlin's Closeable.closeFinally: closes, adding a failure of close to the cause already thrown. */
public final class CloseableHelpers {
    private CloseableHelpers() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            if (cause == null) {
                throw Continuation3.Companion.sneakyThrow(closeFailure);
            }
            cause.addSuppressed(closeFailure);
        }
    }
}
