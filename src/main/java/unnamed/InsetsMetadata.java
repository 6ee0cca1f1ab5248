package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;

import java.util.List;

/**
 * What a WindowInsetsCompat tells per inset type (one of the ten single bits 1 to 512 of
 * WindowInsets.Type), read from its platform insets.
 */
public final class InsetsMetadata {
    public final WindowInsetsCompat owner;
    /** What a builder set: the insets per type slot and the bounding rectangles per slot. */
    public Insets[] nodesByDirection;
    public Rect[][] focusableRects;
    public Rect[][] boundsRects;
    /** The insets these were built from (a builder clears it), and the root view's insets. */
    public WindowInsetsCompat source;
    public WindowInsetsCompat rootInsets;
    /** The root view these insets were taken for, and its bounds when they were taken. */
    public View rootView;
    public Rect rootViewBounds;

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

    public void setNodesByDirection(Insets[] nodesByDirection) {
        this.nodesByDirection = nodesByDirection;
    }

    public void setFocusableRects(Rect[][] focusableRects) {
        this.focusableRects = focusableRects;
    }

    public void setBoundsRects(Rect[][] boundsRects) {
        this.boundsRects = boundsRects;
    }

    public void setSource(WindowInsetsCompat source) {
        this.source = source;
    }

    public void setRootInsets(WindowInsetsCompat rootInsets) {
        this.rootInsets = rootInsets;
    }

    /** Keeps the root view's bounds (left, top, right, bottom in its parent). */
    public void copyRootViewBounds(View rootView) {
        this.rootViewBounds = new Rect(rootView.getLeft(), rootView.getTop(), rootView.getRight(), rootView.getBottom());
    }

    public void attachRootView(View rootView) {
        this.rootView = rootView;
    }

    /** Takes the bounds again from the attached root view, if there is one. */
    public void update() {
        if (this.rootView != null) {
            copyRootViewBounds(this.rootView);
        }
    }
}
