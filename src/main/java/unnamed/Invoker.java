/*
 * Two-argument function that forwards its captured FlowCollector and SuspendFunction2 to
 * ComposableLambdas.invoke with the given Composer. The second argument is only unboxed, never
 * used. The mask passed on is computed from flags with bit 0 forced on.
 */
package unnamed;

import kotlin.Unit;

public final class Invoker extends SuspendLambda2 implements SuspendFunction2 {
    public final FlowCollector source;
    public final SuspendFunction2 next;
    public final int flags;
    public final int count;

    public Invoker(FlowCollector flow, SuspendFunction2 func, int a, int b) {
        super(2);
        this.source = flow;
        this.next = func;
        this.flags = a;
        this.count = b;
    }

    @Override
    public final Object apply(Object obj, Object other) {
        Composer composer = (Composer) obj;
        ((Number) other).intValue();

        // ORing with 1 always sets the lowest bit before masking; for example flags 4 becomes 5.
        int mask = Bits.mask(this.flags | 1);
        int key = this.count;

        ComposableLambdas.invoke(source, next, composer, mask, key);

        return Unit.INSTANCE;
    }
}
