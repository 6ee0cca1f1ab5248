/*
 * Each ActionFunction is a single Transform whose behavior is fixed by kind at construction. Every
 * apply call reads the current value from the shared ScanState and writes it into the argument.
 * The argument must be the type that kind expects: FloatTarget, LayerScope or SizeMeasurer; a
 * mismatch throws ClassCastException at the cast. Kind 3 returns a PackedSize, and every other
 * kind returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ActionFunction implements Transform {
    /**
     * Kinds 0 through 6 have their own branches, and any other value runs the default branch.
     */
    public final int kind;
    public final ScanState source;

    public ActionFunction(ScanState state, int kind) {
        this.kind = kind;
        this.source = state;
    }

    @Override
    public final Object apply(Object p1) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ScanState state = this.source;
        switch (kind) {
            case 0: {
                FloatTarget target = (FloatTarget) p1;
                ComposeHelpers.decodeString(-3336350762246832878L);
                target.setTranslationY(ScanReader.readValue(state));
                return unit;
            }
            case 1: {
                FloatTarget target = (FloatTarget) p1;
                ComposeHelpers.decodeString(-3336347764359660270L);
                target.setTranslationY(ScanReader.readValue(state));
                return unit;
            }
            case 2: {
                LayerScope layer = (LayerScope) p1;
                LayerScope.setAmbientShadowColor(layer, ((ColorValue) state.getValue()).value, 0L, 0L, 0.0f, 126);
                return unit;
            }
            case 3: {
                SizeMeasurer measurer = (SizeMeasurer) p1;
                // The measured width goes into the upper 32 bits.
                long packed = (long) measurer.measureWidth(((DpValue) state.getValue()).value) << 32;
                // The lower 32 bits stay zero, so a measured width of 10 packs to 10 << 32 =
                // 42949672960.
                return new PackedSize(packed);
            }
            case 4: {
                FloatTarget target = (FloatTarget) p1;
                // Both axes get the same value, read from the state separately for each.
                target.setScaleX(((Number) state.getValue()).floatValue());
                target.setScaleY(((Number) state.getValue()).floatValue());
                return unit;
            }
            case 5: {
                LayerScope layer = (LayerScope) p1;
                LayerScope.setSpotShadowColor(layer, ((ColorValue) state.getValue()).value, 0.0f, 0L, null, 126);
                return unit;
            }
            case 6: {
                FloatTarget target = (FloatTarget) p1;
                ComposeHelpers.decodeString(-3334967233021706990L);
                // The value dims and shrinks the target: 0 gives alpha 1 and scale 1, and 1 gives
                // alpha 0.84 and scale 0.965.
                target.setAlpha(1.0f - (((Number) state.getValue()).floatValue() * 0.16f));
                float f = 0.035f;
                float scale = 1.0f - (((Number) state.getValue()).floatValue() * f);
                target.setScaleX(scale);
                target.setScaleY(scale);
                return unit;
            }
            default: {
                FloatTarget target = (FloatTarget) p1;
                ComposeHelpers.decodeString(-3335057457399694062L);
                // The scale is mapped linearly into 0.97 to 1.0: a value of 0 gives 0.97, and a
                // value of 1 gives 1.0.
                float scale = ((Number) state.getValue()).floatValue() * 0.03f + 0.97f;
                target.setScaleX(scale);
                target.setScaleY(scale);
                return unit;
            }
        }
    }
}
