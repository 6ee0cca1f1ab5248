/*
 * Holds a duration and two captured values, and on each call applies one of two transforms chosen
 * by mode. Mode 0 sets a layer's translation from density, duration and a supplied number. Every
 * other mode copies text style params using the duration and both captured longs.
 */
package unnamed;

import kotlin.Unit;

public final class ScrollAnimation implements Transform {
    public final int mode;
    public final long duration;
    public final Object first;
    public final Object second;

    public ScrollAnimation(long duration, Object first, Object second, int mode) {
        this.mode = mode;
        this.duration = duration;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        int i = this.mode;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (i) {
            case 0:
                DensityInfo density = (DensityInfo) firstValue;
                ValueSupplier supplier = (ValueSupplier) secondValue;
                LayerProperties layer = (LayerProperties) arg;
                layer.getClass();
                long l = this.duration;
                float floatValue = LongEquality.toFloat(l);
                // Mode 0 multiplies the supplier's number by density times the duration as a
                // float, then passes that product and the raw duration through scaleDuration to
                // get the translation.
                float dens = density.getDensity() * floatValue;
                LayerProperties.setTranslation(layer, LongEquality.scaleDuration((((Number) supplier.get()).floatValue() * dens), l), 0L, 0L, 0.0f, 126);
                return Unit.INSTANCE;
            default:
                Long firstLong = (Long) firstValue;
                Long l2 = (Long) secondValue;
                TextStyleParams params = (TextStyleParams) arg;
                // When the second value is null, the params' own lineHeight is passed in its
                // place, so the copy keeps that field.
                return TextStyleParams.copy$default(params, null, this.duration, firstLong, l2 != null ? l2.longValue() : params.lineHeight, null, null, 399);
        }
    }
}
