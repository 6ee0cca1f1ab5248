package unnamed;

import android.os.Trace;

/** Marks the work operations in the system trace under their labels. */
public final class OperationTracer {
    public final void begin(String label) {
        // Trace section names are limited to 127 characters.
        Trace.beginSection(label.length() > 127 ? label.substring(0, 127) : label);
    }

    public final void end() {
        Trace.endSection();
    }
}
