/*
 * Fills the paint from the colour list. With two or more colours it sets a clamped vertical linear
 * gradient; with one colour it sets a solid colour; with no colours the paint stays opaque black
 * at the given alpha.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import java.util.List;

/** A brush that blends its colours from top to bottom of the area (Brush.verticalGradient). */
public final class GradientBrush extends FrameHandler {
    public final List colors;

    public GradientBrush(List colors) {
        this.colors = colors;
    }

    public static GradientBrush verticalGradient(List colors) {
        return new GradientBrush(colors);
    }

    @Override
    public final void applyTo(long size, Paint paint, float alpha) {
        int[] argb = new int[this.colors.size()];
        for (int i = 0; i < argb.length; i++) {
            argb[i] = ColorConstants.toArgb(((ColorValue) this.colors.get(i)).value);
        }
        // The low 32 bits of the packed size hold the float bits of the height.
        float height = Float.intBitsToFloat((int) size);
        paint.setColor(0xFF000000);
        // setAlpha must follow setColor, because setColor replaces the alpha too.
        paint.setAlpha(Math.round(alpha * 255));
        paint.setShader(argb.length < 2 ? null : new LinearGradient(0.0F, 0.0F, 0.0F, height, argb, null, Shader.TileMode.CLAMP));
        if (argb.length == 1) {
            paint.setColor(argb[0]);
            // The colour's own alpha is scaled, so alpha 0.5 on an opaque colour gives
            // round(127.5) = 128.
            paint.setAlpha(Math.round(alpha * (argb[0] >>> 24)));
        }
    }
}
