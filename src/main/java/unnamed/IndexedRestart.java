package unnamed;

import java.util.List;

/** Restarts a composable of CrashReportKt with the same arguments; kind 13 is CopyReport. */
public final class IndexedRestart implements SuspendFunction2 {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;

    public IndexedRestart(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind != 13) {
            throw new IllegalStateException("IndexedRestart kind " + kind);
        }
        CrashReportKt.CopyReport((List) first, (Action) second, (Composer) composer,
                BitMaskUtil.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
