package unnamed;

import android.text.Layout;

/**
 * Measures from a laid-out text.
 */
public final class FallbackFactory {
    private FallbackFactory() {
    }

    /** The height (px) of the line holding the character at offset. */
    public static float fractionOf(TextLayoutResult result, int offset) {
        Box box = result.layout.boxFor(offset);
        Layout layout = box.rectangle.lineLayout.layout;
        int line = layout.getLineForOffset(box.getLine(offset));
        return layout.getLineBottom(line) - layout.getLineTop(line);
    }
}
