package unnamed;

public final class ObjectArrayEncoder extends ArrayEncoder {
    public static final ObjectArrayEncoder INSTANCE = new ObjectArrayEncoder(0,1,1);
    public ObjectArrayEncoder(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void writeArray(OperandStack stack, Context2 context, PipelineInput destinationStream, Location fail, ChildProvider value) {
        // Pops one Object[] and writes each element in array order; an empty array writes nothing.
        for(Object o : (Object[])stack.pop(0)) {
            context.write(o);
        }
    }
}
