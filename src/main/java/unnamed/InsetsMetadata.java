package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;

import java.util.List;

/**
 * What a WindowInsetsCompat tells per inset type (one of the ten single bits 1 to 512 of
 * WindowInsets.Type), read from its platform insets.
 */
public final class InsetsMetadata {
    public final WindowInsetsCompat owner;

    public InsetsMetadata(WindowInsetsCompat owner) {
        this.owner = owner;
    }

    /** The slot of a single-bit type: 1 is slot 0, 512 is slot 9. */
    public static int typeToIndex(int type) {
        return Integer.numberOfTrailingZeros(type);
    }

    /** The bounding rectangles of the type's visible insets. */
    public List<Rect> getRects(int type) {
        return owner.toWindowInsets().getBoundingRects(type);
    }

    /** The bounding rectangles of the type's insets, visible or not. */
    public List<Rect> getBounds(int type) {
        return owner.toWindowInsets().getBoundingRectsIgnoringVisibility(type);
    }

    /** The type's insets. */
    public Insets getFallback(int type) {
        return owner.toWindowInsets().getInsets(type);
    }
}
