package unnamed;

/**
 * The app's colour palette (colours packed as longs): surfaces, text, accent, outline, error.
 */
public final class Sizes {
    public final long surface;
    public final long onSurface;
    public final long accent;
    public final long outline;
    public final long secondaryText;
    public final long hint;
    public final long error;
    public final long muted;
    /** The colours the settings rows give their texts under these names: titles and body text. */
    public final long titleFontSize;
    public final long fontSize;

    public Sizes(long surface, long onSurface, long accent, long outline, long secondaryText, long hint, long error, long muted) {
        this.surface = surface;
        this.onSurface = onSurface;
        this.accent = accent;
        this.outline = outline;
        this.secondaryText = secondaryText;
        this.hint = hint;
        this.error = error;
        this.muted = muted;
        this.titleFontSize = onSurface;
        this.fontSize = secondaryText;
    }
}
