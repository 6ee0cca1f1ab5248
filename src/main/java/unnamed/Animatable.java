package unnamed;

/**
 * A value animated toward targets. The value is snapshot state, so readers recompose as it
 * changes; an animation here moves it to the target at once (no frame clock drives it).
 */
public final class Animatable {
    public final ParcelableState value;

    public Animatable(Object initial) {
        this.value = new ParcelableState(initial, ChatUiHelper.DEFAULT_POLICY);
    }

    public final Object getValue() {
        return this.value.getValue();
    }

    public final Object animateTo(Object continuation, Comparable target) {
        this.value.setValue(target);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * animateTo(target, spec, block). block observes the frames of a running animation; the value
     * reaches the target in one step here, so there is no intermediate frame to report.
     */
    public static Object animateToDefault(Animatable animatable, Object target, Object spec, Object block,
            Object continuation, int mask) {
        animatable.value.setValue(target);
        return kotlin.Unit.INSTANCE;
    }
}
