package unnamed;

/** Button defaults: the colours of a button, made from the theme's colours and remembered per call site. */
public final class AnimationStates {
    public static final AnimationState INSTANCE = new AnimationState();

    private AnimationStates() {
    }

    public static KeyState rememberAnimation(AppTheme.Colors colors, Composer composer) {
        boolean invalid = composer.changed(colors);
        Object value = composer.rememberedValue();
        if (invalid || value == Composer.EMPTY) {
            value = new KeyState(colors.accent, colors.surface, colors.divider, colors.textSecondary);
            composer.updateRememberedValue(value);
        }
        return (KeyState) value;
    }
}
