package unnamed;

import android.util.Log;
import kotlinx.serialization.UnknownFieldException;

/**
 * Reports problems to the platform log. The static report/reportUnknown* calls log and return so
 * their callers can go on (they return null or skip the element); throwUnknownIndex throws.
 * An instance is a tagged reporter (the hook module's report channel); kind tells instances apart.
 */
public final class ErrorReporter {
    private static final String TAG = "ErrorReporter";
    public static final ErrorReporter INSTANCE = new ErrorReporter(0);
    public static final ErrorReporter instance = INSTANCE;
    public final int kind;

    public ErrorReporter(int kind) {
        this.kind = kind;
    }

    public static void report(String message) {
        Log.w(TAG, message);
    }

    /** An internal inconsistency that callers assume the compiler already ruled out. */
    public static void report(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        throw new IllegalStateException(builder.toString());
    }

    public static void report(int index) {
        reportUnknownIndex(index);
    }

    public static void reportUnknownIndex(int index) {
        Log.w(TAG, new UnknownFieldException(index).getMessage());
    }

    public static void reportUnknown(int index) {
        reportUnknownIndex(index);
    }

    public static void throwUnknownIndex(int index) {
        throw new UnknownFieldException(index);
    }

    public static void reportEmpty(String message) {
        Log.w(TAG, message);
    }

    public void report(Object tag, String message) {
        Log.i(tagOf(tag), message);
    }

    public void reportError(String message, Throwable error) {
        Log.e(tagOf(null), message, error);
    }

    /** Default-argument form: reporter, message, error, then two unused optional slots and the mask. */
    public static void report(ErrorReporter reporter, String message, Throwable error, Object unused1, Object unused2, int mask) {
        reporter.reportError(message, error);
    }

    /** Default-argument form: reporter, tag, message, detail (or null) and the mask. */
    public static void report(ErrorReporter reporter, Object tag, String message, String detail, int mask) {
        reporter.report(tag, detail == null ? message : message + detail);
    }

    public static void reportTagged(ErrorReporter reporter, Object tag, String message, Object unused, int mask) {
        reporter.report(tag, message);
    }

    private String tagOf(Object tag) {
        return tag == null ? TAG + kind : String.valueOf(tag);
    }
}
