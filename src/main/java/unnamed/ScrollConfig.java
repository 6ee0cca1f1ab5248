package unnamed;

/** How a region is brought into view: animated over duration ms, or at once. */
public final class ScrollConfig {
    public final boolean animated;
    public final long duration;

    public ScrollConfig(boolean animated, long duration) {
        this.animated = animated;
        this.duration = duration;
    }
}
