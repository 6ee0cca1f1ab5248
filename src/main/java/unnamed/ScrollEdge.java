package unnamed;

/** The layer block of a region placed at a scroll edge: it applies the scroll animation to the layer. */
public final class ScrollEdge implements Transform {
    public final ScrollAnimation animation;
    public final int kind;

    public ScrollEdge(ScrollAnimation animation, int kind) {
        this.animation = animation;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object layer) {
        return this.animation.invoke(layer);
    }
}
