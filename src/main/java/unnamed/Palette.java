package unnamed;

/** The fixed colours of the report and log dialogs (ARGB packed as colours). */
public final class Palette {
    public final long surfaceColor;
    public final long titleColor;
    public final long subtitleColor;
    public final long textColor;
    public final long iconColor;
    public final long outline;

    public Palette(long surfaceColor, long titleColor, long subtitleColor, long textColor, long iconColor,
            long outline) {
        this.surfaceColor = surfaceColor;
        this.titleColor = titleColor;
        this.subtitleColor = subtitleColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.outline = outline;
    }
}
