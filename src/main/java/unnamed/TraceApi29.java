package unnamed;

import android.os.Trace;

/**
 * android.os.Trace calls that exist from API 29.
 */
public final class TraceApi29 {
    private TraceApi29() {
    }

    public static boolean isEnabled() {
        return Trace.isEnabled();
    }
}
