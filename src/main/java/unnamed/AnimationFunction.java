/*
 * Turns a fixed set of animation parameters into a two-argument suspend function. invoke casts its
 * first argument to a Composer, computes a flag value and passes the stored parameters, the
 * composer and the flags to AnimationRunner.run, then returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class AnimationFunction implements SuspendFunction2 {
    public final FlowCollector target;
    public final long timeNanos;
    public final float startValue;
    public final long durationNanos;
    public final int repeatCount;
    public final float endValue;
    public final int easing;

    public AnimationFunction(FlowCollector target, long timeNanos, float startValue, long durationNanos, int repeatCount, float endValue, int mask, int easing) {
        this.target = target;
        this.timeNanos = timeNanos;
        this.startValue = startValue;
        this.durationNanos = durationNanos;
        this.repeatCount = repeatCount;
        this.endValue = endValue;
        this.easing = easing;
    }

    @Override
    public final Object invoke(Object composerArgument, Object changed) {
        Composer composer = (Composer) composerArgument;
        ((Integer) changed).intValue();
        int flags = Bits.mask(391);
        // The composer and the computed flags go between endValue and easing, so the order here
        // differs from the field order.
        AnimationRunner.run(this.target, this.timeNanos, this.startValue, this.durationNanos, this.repeatCount, this.endValue, composer, flags, this.easing);
        return Unit.INSTANCE;
    }
}
