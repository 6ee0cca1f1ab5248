package unnamed;

import java.io.Closeable;

/** Closing with a primary failure, and the process-name check. */
public final class RuntimeUtils {
    private RuntimeUtils() {
    }

    /** Closes resource; a failure while closing is added to cause instead of replacing it. */
    public static void closeFinally(Closeable resource, Throwable cause) {
        if (resource == null) {
            return;
        }
        if (cause == null) {
            try {
                resource.close();
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }

    /** True when the running process is the app's main process (its name is the package name). */
    public static Object verifyPackage(String processName, String packageName) {
        return Boolean.valueOf(processName != null && processName.equals(packageName));
    }
}
