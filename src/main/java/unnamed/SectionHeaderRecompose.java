/*
 * Reruns SectionHeader with the captured title and colour when the composer restarts it; the
 * changed value passed to invoke is not used.
 */
package unnamed;

/** Restarts CrashReportKt.SectionHeader with the same title and colour. */
public final class SectionHeaderRecompose implements SuspendFunction2 {
    public final int changed;
    public final String title;
    public final long color;

    public SectionHeaderRecompose(int changed, String title, long color) {
        this.changed = changed;
        this.title = title;
        this.color = color;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Bit 0 is set on the stored flags before updateChangedFlags turns them into the flags
        // SectionHeader receives.
        CrashReportKt.SectionHeader(title, color, (Composer) composer, BitMaskUtil.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
