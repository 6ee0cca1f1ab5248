package unnamed;

import android.util.Log;

/**
 * Log lines and the throws of exhaustive branches. check is a hidden-string lookup that hands the
 * key on to StringDecoder.decodeString.
 */
public final class Logger3 {
    private static final String TAG = "Pelrivio";

    private Logger3() {
    }

    public static String check(long key) {
        return StringDecoder.decodeString(key);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    /** An operation this version does not support. */
    public static void error(String message) {
        throw new UnsupportedOperationException(message);
    }

    /** A when over a sealed type met a value no branch matches. */
    public static void fail() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void unreachable() {
        fail();
    }

    public static void logUnreachable() {
        fail();
    }

    public static void throwUnknownError() {
        fail();
    }

    public static void logUnknownOutcome() {
        fail();
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgumentMessage(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgumentPair(String message, Object value) {
        throw new IllegalArgumentException(message + value);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalStateMessage(String message) {
        throw new IllegalStateException(message);
    }
}
