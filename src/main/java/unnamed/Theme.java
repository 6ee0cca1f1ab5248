package unnamed;

/** The app theme a composition reads: its typography. */
public final class Theme {
    public final ThemeTypography typography;

    public Theme(ThemeTypography typography) {
        this.typography = typography;
    }
}
