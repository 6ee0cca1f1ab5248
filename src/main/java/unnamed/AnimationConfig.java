package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;

/**
 * The state of a flung, animated value (a zoom or a slider): the animatable and its spec, the
 * range targets are kept in (limit), the fallback animatable and spec, the range that scales a
 * fling velocity, the velocity tracker and the scope animations run in.
 */
public final class AnimationConfig {
    public final Object scope;
    public final Animatable animatable;
    public final AnimationSpec spec;
    public final ClosedFloatingPointRange<Float> limit;
    public final Animatable fallbackAnimatable;
    public final AnimationSpec fallbackSpec;
    public final ValueRange range;
    public final VelocityHolder velocity;
    public float speed;

    public AnimationConfig(Object scope, Animatable animatable, AnimationSpec spec,
            ClosedFloatingPointRange<Float> limit, Animatable fallbackAnimatable, AnimationSpec fallbackSpec,
            ValueRange range, VelocityHolder velocity) {
        this.scope = scope;
        this.animatable = animatable;
        this.spec = spec;
        this.limit = limit;
        this.fallbackAnimatable = fallbackAnimatable;
        this.fallbackSpec = fallbackSpec;
        this.range = range;
        this.velocity = velocity;
    }

    public final float getSpeed() {
        return this.speed;
    }
}
