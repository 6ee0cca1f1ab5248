/*
 * Singleton pipeline step that empties the input and rewinds its positions to the start, but fails
 * instead while an insert is in progress.
 */
package unnamed;

public final class BufferReset extends BaseSpec {
    public static final BufferReset INSTANCE;

    public BufferReset(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void dispatch(OperandStack stack, Context2 context, PipelineInput input, Location location, ChildProvider children) {
        if (input.insertDepth != 0) {
            Diagnostics.fail("Cannot reset when inserting");
        }

        // Clear the input and rewind every position back to the start.
        input.clear();
        input.cursor = 0;
        // Remaining space counts from the base offset, not from zero, so capacity 64 with base
        // offset 4 gives 60.
        input.remaining = input.getCapacity() - input.baseOffset;
        input.markPos = 0;
        input.markLimit = 0;
        input.limit = 0;
    }

    static {
        INSTANCE = new BufferReset(0, 0, 3);
    }
}
