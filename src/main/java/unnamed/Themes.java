package unnamed;

/** The accent colour of a theme (current, primary, and the one of composed entries). */
public final class Themes {
    public static final Themes current = new Themes(Palettes.DEFAULT.iconColor);
    /** The theme of icons drawn in the primary colour. */
    public static final Themes primary = current;
    /** The theme of composed (multi-colour) catalog entries. */
    public static final Themes compositionSpec = new Themes(Palettes.DEFAULT.titleColor);
    public final long accent;

    public Themes(long accent) {
        this.accent = accent;
    }
}
