package unnamed;

import java.io.Closeable;

public final class ObjectOps {
    private ObjectOps() {
    }

    public static boolean equals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    // Closes after a failure: a second failure while closing is attached to the first.
    public static void closeAfterError(Closeable closeable, Throwable error) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            if (error != null && error != closeError) {
                error.addSuppressed(closeError);
            }
        }
    }
}
