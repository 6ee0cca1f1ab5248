/*
 * Reads its first operand as a PoolBase and registers it on the given location.
 */
package unnamed;

public final class PoolOperation extends Operation {
    public static final PoolOperation INSTANCE = new PoolOperation(0, 1, 1);

    @Override
    public final void execute(
        OperandStack operands,
        Context2 context,
        PipelineInput input,
        Location location,
        ChildProvider childProvider
    ) {
        // The operand is attached to the owner before it is appended to entries; a non-PoolBase
        // operand throws ClassCastException.
        PoolBase pool = (PoolBase) operands.get(0);
        location.owner.attach(pool);
        location.entries.add(pool);
    }

    public PoolOperation(int id, int minArgs, int maxArgs) {
        super(id, minArgs, maxArgs);
    }
}
