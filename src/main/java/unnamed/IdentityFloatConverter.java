/*
 * A FloatTransform that returns its input unchanged, so 2.5f maps to 2.5f.
 */
package unnamed;

public final class IdentityFloatConverter implements FloatTransform {

    @Override
    public final float transform(float value) {
        return value;
    }
}
