/*
 * Holds the path, paints, colors and gradient stop tables used to draw a shadow. The constructor
 * gives ambientPaint the penumbra color and makes clearPaint transparent. It then sets up the
 * dithered fill blurPaint before copying it into cornerPaint.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowPaints {

    /**
     * Starts zero-filled; its three entries line up with the three stops in GRADIENT_POSITIONS.
     */
    public static final int[] GRADIENT_COLORS = new int[3];
    public static final float[] GRADIENT_POSITIONS = {0.0f, 0.5f, 1.0f};
    /**
     * Four zero-filled entries matching the four stops in CORNER_POSITIONS, whose first two stops
     * both sit at 0.
     */
    public static final int[] CORNER_COLORS = new int[4];
    public static final float[] CORNER_POSITIONS = {0.0f, 0.0f, 0.5f, 1.0f};

    public final Path shadowPath = new Path();
    public final Paint clearPaint = new Paint();
    public final Paint ambientPaint = new Paint();
    public final Paint blurPaint;
    public final Paint cornerPaint;
    /**
     * setAlphaComponent keeps the base color's RGB and replaces only its alpha: 68, 20 and 0 out
     * of 255 give the penumbra, ambient and fully transparent variants.
     */
    public final int penumbraColor = androidx.core.graphics.ColorUtils.setAlphaComponent(-16777216, 68);
    public final int ambientColor = androidx.core.graphics.ColorUtils.setAlphaComponent(-16777216, 20);
    public final int transparentColor = androidx.core.graphics.ColorUtils.setAlphaComponent(-16777216, 0);

    public ShadowPaints() {
        ambientPaint.setColor(penumbraColor);
        clearPaint.setColor(Color.TRANSPARENT);
        blurPaint = new Paint(Paint.DITHER_FLAG);
        blurPaint.setStyle(Paint.Style.FILL);
        // The copy comes after blurPaint's style is set, so cornerPaint inherits both the dither
        // flag and the FILL style.
        cornerPaint = new Paint(blurPaint);
    }
}
