package unnamed;

/** The report dialog's palette, and the list state remembered for a themed list. */
public final class ThemeHolder {
    public static final Palette INSTANCE = Palettes.DEFAULT;

    private ThemeHolder() {
    }

    /** The scroll state of the list composed here, kept across recompositions. */
    public static Scroller current(Composer composer) {
        Object value = composer.rememberedValue();
        if (value == Composer.EMPTY) {
            value = new Scroller();
            composer.updateRememberedValue(value);
        }
        return (Scroller) value;
    }
}
