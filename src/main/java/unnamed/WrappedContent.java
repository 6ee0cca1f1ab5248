package unnamed;

/** A composable slot that runs the block it wraps (kind 6: a label) with fresh change flags. */
public final class WrappedContent implements SuspendFunction2 {
    public final int kind;
    public final SuspendFunction2 block;

    public WrappedContent(int kind, SuspendFunction2 block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return block.invoke(composer, 0);
    }
}
