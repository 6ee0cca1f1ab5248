package unnamed;

/**
 * A draggable value that settles by animation. The drag members: velocity (its samples), range (the
 * span the value moves over), scope (where settle animations are launched) and the current speed.
 */
public final class AnimationConfig {
    public final VelocityHolder velocity = new VelocityHolder();
    public final ValueRange range;
    public final Object scope;
    public volatile float speed;

    public AnimationConfig(ValueRange range, Object scope) {
        this.range = range;
        this.scope = scope;
    }

    public final float getSpeed() {
        return speed;
    }
}
