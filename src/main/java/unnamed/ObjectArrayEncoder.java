/*
 * Writes each element of the Object[] held in stack slot 0 to the context, in array order; a
 * shared INSTANCE is provided.
 */
package unnamed;

public final class ObjectArrayEncoder extends BaseSpec {
    public static final ObjectArrayEncoder INSTANCE = new ObjectArrayEncoder(0,1,1);
    public ObjectArrayEncoder(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void dispatch(OperandStack stack, Context2 context, PipelineInput destinationStream, Location fail, ChildProvider value) {
        // A non-array value in slot 0 fails the cast, and an empty array writes nothing.
        for(Object o : (Object[])stack.get(0)) {
            context.write(o);
        }
    }
}
