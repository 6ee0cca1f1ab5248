/*
 * Exposes a two-argument function whose real target is resolved lazily through a holder; both
 * reflection accessors return that same holder.
 */
package unnamed;

public final class LazyFunctionAdapter extends LazyBase implements SuspendFunction2 {
    /**
     * getValue is called on every invoke; this class keeps no cached copy of the target.
     */
    public final LazyHolder holder;

    public LazyFunctionAdapter(LazyHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // forwards to the adapter that the holder resolves lazily
        return ((LazyFunctionAdapter)this.holder.lazyTarget.getValue()).call(first, second);
    }

    @Override
    public final HookDescriptor getFunctionBase() {
        return this.holder;
    }

    @Override
    public final ReflectedCallable asContinuation() {
        return this.holder;
    }
}
