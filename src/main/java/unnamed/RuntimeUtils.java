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

    /** The last node of stack, removed; null when stack is null or empty. */
    public static BaseTrack popOrNull(NodeVector stack) {
        return stack == null ? null : stack.pop();
    }

    /** Checks that value is a function taking arity arguments (a ClassCastException otherwise). */
    public static Object checkArity(int arity, Object value) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(value, arity);
    }
}
