package unnamed;

/** The theme the screens read: its colour scheme (defaultAnimation, the name its callers use). */
public final class MotionTheme {
    public final AppTheme.Colors defaultAnimation;

    public MotionTheme(AppTheme.Colors colors) {
        this.defaultAnimation = colors;
    }
}
