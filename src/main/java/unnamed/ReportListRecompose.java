/*
 * Lets the composer run CrashReportKt.ReportList again with the entries and flags captured at
 * construction.
 */
package unnamed;

import java.util.List;

/** Restarts CrashReportKt.ReportList with the same entries. */
public final class ReportListRecompose implements SuspendFunction2 {
    public final int changed;
    public final List entries;

    public ReportListRecompose(int changed, List entries) {
        this.changed = changed;
        this.entries = entries;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The passed changed argument is not read; the stored flags, with bit 1 set, go through
        // BitMaskUtil.updateChangedFlags.
        CrashReportKt.ReportList(entries, (Composer) composer, BitMaskUtil.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
