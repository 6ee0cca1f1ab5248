package unnamed;

/**
 * Holds a single float, and only that float decides equality.
 */
public final class FloatWrapper {
    public final float value;

    // The second argument is not stored.
    public FloatWrapper(float value, float f2) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FloatWrapper) {
                FloatWrapper floatWrapper = (FloatWrapper) other;
                // Only value is compared between the two objects, through Dimensions.equal (as
                // Float.compare, matching hashCode); every other check compares fixed zeros.
                if (!Dimensions.equal(0.0f, 0.0f) || !Dimensions.equal(0.0f, 0.0f) || !Dimensions.equal(0.0f, 0.0f) || !Dimensions.equal(this.value, floatWrapper.value) || !Dimensions.equal(0.0f, 0.0f)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds value with fixed zero terms using multiplier 31.
        return Float.hashCode(0.0f) + HashHelper.hashFloat(this.value, HashHelper.hashFloat(0.0f, HashHelper.hashFloat(0.0f, Float.hashCode(0.0f) * 31, 31), 31), 31);
    }

}
