/*
 * Lambda that holds ten captured arguments and calls SliderControl.show with them, plus the
 * Composer passed as its first argument. The second argument must be a non-null Integer, because
 * the cast and getClass throw otherwise, and its value is not used.
 */
package unnamed;

import kotlin.Unit;

public final class RenderFunction implements SuspendFunction2 {
    public final float scale;
    public final Modifier colorSpec;
    public final KeyType keyType;
    public final Transform transform;
    public final SliderStyles renderState;
    public final ValueRange sizeSpec;
    public final int mode;
    public final int changed;
    public final int defaults;
    public final boolean enabled;

    public RenderFunction(float scale, Transform transform, Modifier colorSpec, boolean enabled, ValueRange sizeSpec, int mode, SliderStyles renderState, KeyType keyType, int changed, int defaults) {
        this.scale = scale;
        this.transform = transform;
        this.colorSpec = colorSpec;
        this.enabled = enabled;
        this.sizeSpec = sizeSpec;
        this.mode = mode;
        this.renderState = renderState;
        this.keyType = keyType;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // changed | 1 sets the lowest bit before computeMask, so 6 becomes 7 and 7 stays 7;
        // defaults is forwarded unchanged.
        SliderControl.show(this.scale, this.transform, this.colorSpec, this.enabled, this.sizeSpec, this.mode, this.renderState, this.keyType, composer, BitMaskUtil.computeMask(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
