/*
 * An action that returns its captured float, boxed as a Float, on every invoke.
 */
package unnamed;

public final class FloatSupplier implements Action {
    public final float value;

    public FloatSupplier(float value) {
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return Float.valueOf(this.value);
    }
}
