package unnamed;

import android.graphics.Paint;

/** How a shape is drawn: filled (FILL) or stroked (StrokeStyle). */
public class PaintStyle {
    public static final PaintStyle FILL = new PaintStyle();

    /** Sets this style on paint. */
    public void applyTo(Paint paint) {
        paint.setStyle(Paint.Style.FILL);
    }
}
