/*
 * An operation spec whose dispatch reads stack entries 0 and 1 and has the context apply the entry
 * at 1, cast to SuspendFunction2, to the value at 0.
 */
package unnamed;

public final class ValueWriter extends BaseSpec {
    public static final ValueWriter DEFAULT = new ValueWriter(0, 2, 1);

    @Override
    public final void dispatch(OperandStack stack, Context2 context, PipelineInput input, Location location, ChildProvider provider) {
        Object obj = stack.get(0);
        // Entry 1 must be a SuspendFunction2, or the cast throws ClassCastException.
        context.apply((SuspendFunction2) stack.get(1), obj);
    }

    public ValueWriter(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
