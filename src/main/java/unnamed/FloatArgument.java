/*
 * Wraps one float as an Argument that, when applied, adds the value to a CodeWriter and reports
 * success.
 */
package unnamed;

public final class FloatArgument extends Argument {
    public final float value;

    public FloatArgument(float f) {
        super();
        this.value = f;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || FloatArgument.class != other.getClass()) {
            return false;
        }
        FloatArgument that = (FloatArgument) other;
        // Use Float.compare to avoid issues with NaN/0.0
        return Float.compare(this.value, that.value) == 0;
    }

    @Override
    public final int hashCode() {
        int result = FloatArgument.class.hashCode();
        // Hashing the raw bits agrees with Float.compare equality: every NaN counts as one value,
        // while 0.0f and -0.0f differ under both.
        result = 31 * result + Float.floatToIntBits(value);
        return result;
    }

    @Override
    public final Outcome apply(CodeWriter builder, TaggedKey ctx) {
        builder.addFloat(value);
        return Outcomes.SUCCESS;
    }
}
