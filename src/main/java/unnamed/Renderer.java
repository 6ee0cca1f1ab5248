/*
 * Two-argument function that draws a toggle by passing its captured flow, the two booleans, the
 * animator key, the palette key type and the change listener to ToggleComponents.drawToggle. It
 * also passes the Composer it receives and a mask derived from depth. The integer argument is
 * checked but not otherwise used.
 */
package unnamed;

import kotlin.Unit;

public final class Renderer implements SuspendFunction2 {
    public final FlowCollector source;
    public final boolean reverse;
    public final boolean animated;
    public final LongSixteenKey animator;
    public final KeyType palette;
    public final ChangeListener listener;
    public final int depth;

    public Renderer(FlowCollector flow, boolean reverse, boolean animated, LongSixteenKey animator, KeyType paletteSupplier, ChangeListener listener, int depth) {
        this.source = flow;
        this.reverse = reverse;
        this.animated = animated;
        this.animator = animator;
        this.palette = paletteSupplier;
        this.listener = listener;
        this.depth = depth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // A non-Integer argument throws ClassCastException here.
        Integer key = (Integer) obj2;
        // Throws NullPointerException for a null key before anything is drawn.
        key.getClass();

        // Bit 0 of depth is forced on before masking; for example depth 2 becomes 3.
        int fl = Bits.mask(this.depth | 1);

        FlowCollector flow = this.source;
        boolean rev = this.reverse;
        boolean anim = this.animated;
        LongSixteenKey anim2 = this.animator;
        KeyType palette = this.palette;
        ChangeListener listener = this.listener;

        // The argument order here must match drawToggle's parameter list; the two booleans are
        // easy to swap by mistake.
        ToggleComponents.drawToggle(flow, rev, anim, anim2, palette, listener, composer, fl);
        return Unit.INSTANCE;
    }
}
