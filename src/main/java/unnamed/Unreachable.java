package unnamed;

import android.util.Log;

/** Failure helpers for branches that should never be reached. */
public final class Unreachable {
    private Unreachable() {
    }

    /** Throws NoWhenBranch: a value matched none of the cases that cover every value. */
    public static void fail() {
        throw new NoWhenBranch();
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message, Object subject) {
        throw new IllegalStateException(message + subject);
    }

    public static void markUnreachable() {
        fail();
    }

    public static void noWhenBranchMatched() {
        fail();
    }

    /** Logs a case that is skipped instead of failing. */
    public static void log(String message) {
        Log.w("Unreachable", message);
    }

    public static void report(String message) {
        log(message);
    }
}
