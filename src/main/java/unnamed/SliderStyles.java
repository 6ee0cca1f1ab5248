package unnamed;

/** The colours of a slider: its thumb, the track up to the thumb and the track after it. */
public final class SliderStyles {
    public static final SliderStyles DEFAULT = new SliderStyles(AppTheme.colors.accent, AppTheme.colors.accent,
            AppTheme.colors.divider);

    public final long thumbColor;
    public final long activeTrackColor;
    public final long inactiveTrackColor;

    public SliderStyles(long thumbColor, long activeTrackColor, long inactiveTrackColor) {
        this.thumbColor = thumbColor;
        this.activeTrackColor = activeTrackColor;
        this.inactiveTrackColor = inactiveTrackColor;
    }

    /** SliderDefaults.colors(thumbColor, activeTrackColor, inactiveTrackColor, ...): 0 keeps a default colour. */
    public static SliderStyles colors(long thumbColor, long activeTrackColor, long inactiveTrackColor,
            long activeTickColor, long inactiveTickColor, Composer composer, int changed) {
        return new SliderStyles(pick(thumbColor, DEFAULT.thumbColor), pick(activeTrackColor, DEFAULT.activeTrackColor),
                pick(inactiveTrackColor, DEFAULT.inactiveTrackColor));
    }

    static long pick(long color, long fallback) {
        return color == 0L || color == ColorConstants.UNSPECIFIED ? fallback : color;
    }
}
