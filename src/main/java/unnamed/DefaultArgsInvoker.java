/*
 * A two-argument callback that calls ComposeHelpers2.render with the seven captured values, the
 * composer passed as the first argument, and flags derived from the stored mask.
 */
package unnamed;

import kotlin.Unit;

public final class DefaultArgsInvoker implements SuspendFunction2 {
    public final Action first;
    public final boolean active;
    public final ViewModelHolder owner;
    public final boolean enabled;
    public final Action second;
    public final Action third;
    public final Action fourth;
    public final int mask;

    public DefaultArgsInvoker(ViewModelHolder owner, boolean enabled, Action first, Action second, boolean active, Action third, Action fourth, int mask) {
        this.owner = owner;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.active = active;
        this.third = third;
        this.fourth = fourth;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Bit 1 is always set in the mask before it is converted to changed flags.
        int changedFlags = BitMaskUtil.updateChangedFlags(this.mask | 1);
        ComposeHelpers2.render(this.owner, this.enabled, this.first, this.second, this.active, this.third, this.fourth, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
