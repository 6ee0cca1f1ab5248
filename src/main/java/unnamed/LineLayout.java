/*
 * Wraps an android.text.Layout and forwards each offset and line query to it.
 */
package unnamed;

import android.text.Layout;

/** The line layout of one paragraph (over android's Layout). */
public final class LineLayout {
    public final Layout layout;

    public LineLayout(Layout layout) {
        this.layout = layout;
    }

    /**
     * This is the x position in pixels where the cursor for offset is drawn.
     */
    public final float getPrimaryHorizontal(int offset, boolean upstream) {
        return this.layout.getPrimaryHorizontal(offset);
    }

    /**
     * This is the other x position for offset, which differs from the primary one at a boundary
     * between text directions.
     */
    public final float getSecondaryHorizontal(int offset, boolean upstream) {
        return this.layout.getSecondaryHorizontal(offset);
    }

    public final int getLineForOffset(int offset) {
        return this.layout.getLineForOffset(offset);
    }

    /**
     * Layout returns an int pixel position, which is widened to float here.
     */
    public final float getLineBottom(int line) {
        return this.layout.getLineBottom(line);
    }

    public final int getLineCount() {
        return this.layout.getLineCount();
    }

    /**
     * Layout gives DIR_LEFT_TO_RIGHT (1) or DIR_RIGHT_TO_LEFT (-1).
     */
    public final int getParagraphDirection(int line) {
        return this.layout.getParagraphDirection(line);
    }

    public final boolean isRtlCharAt(int offset) {
        return this.layout.isRtlCharAt(offset);
    }
}
