package unnamed;

/**
 * Keeps the captured arguments and replays render with them each time it is invoked with a
 * Composer.
 */
public final class DefaultArgsInvoker implements SuspendFunction2 {
    public final Action3 first;
    public final boolean active;
    public final ViewModelHolder owner;
    public final boolean enabled;
    public final Action3 second;
    public final Action3 third;
    public final Action3 fourth;
    public final int mask;

    public DefaultArgsInvoker(ViewModelHolder owner, boolean enabled, Action3 first, Action3 second, boolean active, Action3 third, Action3 fourth, int mask) {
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
        // p2 must be a non-null Integer even though its value is unused.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The lowest bit is always forced on before the flags are updated.
        int changedFlags = BitMaskUtil.updateChangedFlags(this.mask | 1);
        ComposeHelpers2.render(this.owner, this.enabled, this.first, this.second, this.active, this.third, this.fourth, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
