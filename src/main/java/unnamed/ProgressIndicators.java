/*
 * Forwards a linear progress indicator call to Drawing.draw and fills in theme colors where the
 * caller left them unset.
 */
package unnamed;

/** LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator). */
public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    public static void linear(Action progress, Modifier modifier, long color, long trackColor, Object strokeCap,
            Object gapSize, float first, float second, Object stopIndicator, float third, float fourth,
            Composer composer, int changed) {
        // A color of 0L counts as unset, so 0L falls back to the theme accent for the bar and to
        // DrawLambda.TRACK_COLOR for the track.
        Drawing.draw(progress, modifier, color == 0L ? AppTheme.colors.accent : color,
                trackColor == 0L ? DrawLambda.TRACK_COLOR : trackColor, 0, 0.0F, stopIndicator, composer, changed);
    }
}
