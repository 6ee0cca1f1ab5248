/*
 * Forces every line it covers to a fixed height by rescaling the font metrics, keeping descent's
 * share of the height and deriving ascent from it.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan {
    public final float lineHeight;

    public FixedLineHeightSpan(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanstartv, int v, Paint.FontMetricsInt fm) {
        int size = fm.descent - fm.ascent;
        if (size <= 0) {
            return;
        }
        int targetSize = (int) (float) Math.ceil(this.lineHeight);
        float ratio = (targetSize * 1.0f) / size;
        // Example: lineHeight 20.3 targets 21; descent 4 of a size-20 line scales by 1.05 to 5, so
        // ascent becomes -16.
        fm.descent = (int) Math.ceil((double) fm.descent * ratio);
        fm.ascent = fm.descent - targetSize;
    }
}
