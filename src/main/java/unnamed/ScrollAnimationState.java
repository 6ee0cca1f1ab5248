package unnamed;

/** How far a running bring-into-view animation has already scrolled. */
public final class ScrollAnimationState {
    public float scrolled;
}
