package unnamed;

/** Small conversions by kind: 29 turns an offset (a ResultValue of packed floats) into a two-float vector. */
public final class IntFunction implements Transform {
    public final int kind;

    public IntFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        if (this.kind == 29) {
            long packed = ((ResultValue) input).value;
            return new FloatVector2(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) packed));
        }
        throw new IllegalStateException("IntFunction kind " + this.kind);
    }
}
