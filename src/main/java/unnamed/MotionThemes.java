package unnamed;

/** The current theme (the app's light colours). */
public final class MotionThemes {
    public static final MotionTheme INSTANCE = new MotionTheme(AppTheme.colors);

    private MotionThemes() {
    }
}
