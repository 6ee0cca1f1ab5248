/*
 * Holds every argument for Bits.scanContent and replays the call when invoked with a Composer,
 * returning Unit. The incoming changed flags are not forwarded. Each invocation instead passes the
 * result of Bits.computeFlags on a fixed constant, so the flags the callee sees never depend on
 * the caller. Fields are set once in the constructor and read only by invoke, so argument order in
 * that call must match scanContent's signature.
 */
package unnamed;

import kotlin.Unit;

public final class ScanJob implements SuspendFunction2 {
    public final ClickHandler clickHandler;
    public final Transform transform;
    public final ItemCollector collector;
    public final boolean primary;
    public final Builder2 builder;
    public final SuspendFunction2 action;
    public final Spacing spacing;
    public final ColorPalette palette;
    public final Padding padding;
    public final int rows;
    public final int columns;
    public final ShapeSpec shape;
    public final Scroll scroll;

    public ScanJob(ClickHandler clickHandler, Transform transform, ItemCollector collector, boolean primary, Builder2 builder, SuspendFunction2 action, Spacing spacing, ColorPalette palette, Padding padding, int rows, int columns, ShapeSpec shape, Scroll scroll, int i) {
        this.clickHandler = clickHandler;
        this.transform = transform;
        this.collector = collector;
        this.primary = primary;
        this.builder = builder;
        this.action = action;
        this.spacing = spacing;
        this.palette = palette;
        this.padding = padding;
        this.rows = rows;
        this.columns = columns;
        this.shape = shape;
        this.scroll = scroll;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object changedFlags) {
        // The first argument must be a Composer, or the cast throws ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) changedFlags).intValue();
        // Computed from the same constant on every call, so recomposition flags never vary between
        // invocations of this object.
        int updateChangedFlags = Bits.computeFlags(1573249);
        // Many parameters share types (two ints, several objects), so a reordering here would
        // still compile while passing wrong values.
        Bits.scanContent(this.clickHandler, this.transform, this.collector, this.primary, this.builder, this.action, this.spacing, this.palette, this.padding, this.rows, this.columns, this.shape, this.scroll, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
