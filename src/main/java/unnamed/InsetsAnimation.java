package unnamed;

/** How an insets animation is carried out on this platform level; callers read its duration. */
public abstract class InsetsAnimation {
    public abstract long getDurationMillis();
}
