package unnamed;

/** The colours of an overlay: its content colour (getLength) and its container colour state (value). */
public final class ThemeColors {
    public final long contentColor;
    public final ParcelableState value;

    public ThemeColors(long contentColor, Object containerColor) {
        this.contentColor = contentColor;
        this.value = StateFactory.stateOf(containerColor);
    }

    public final long getLength() {
        return this.contentColor;
    }
}
