/*
 * Copies per-type rectangles from a WindowInsetsCompat and records an Insets per type, so that
 * dispatchNavigation can report them to subclass hooks. The constructor fills both rect arrays at
 * once: every type in focusableRects, and every type except 8 in boundsRects. Callers store Insets
 * with setNodeForDirections before calling dispatchNavigation, which does nothing until the first
 * such call.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;

import java.util.List;

/**
 * Keeps one slot per direction type. The types are the ten single bits 1 to 512, mapped to slots 0
 * to 9 by InsetsMetadata.typeToIndex, so every array here has length 10.
 */
public abstract class DirectionalNavigator {
    public final WindowInsetsCompat provider;
    public final Rect[][] focusableRects;
    public final Rect[][] boundsRects;
    public Insets[] nodesByDirection;

    public DirectionalNavigator() {
        this(new WindowInsetsCompat(null));
    }

    public DirectionalNavigator(WindowInsetsCompat insets) {
        this.focusableRects = new Rect[10][];
        this.boundsRects = new Rect[10][];
        this.provider = insets;
        populateRects(insets);
    }

    public void setNodeForDirections(int directions, Insets node) {
        // Created lazily; until then dispatchNavigation returns without calling any hook.
        if (this.nodesByDirection == null) {
            this.nodesByDirection = new Insets[10];
        }
        // Visits the ten bits 1, 2, 4 up to 512. Each set bit stores node in that type's slot: for
        // example, directions 48 fills the slots for 16 and 32. Bits above 512 are ignored.
        for (int i = 1; i <= 512; i <<= 1) {
            if ((directions & i) != 0) {
                this.nodesByDirection[InsetsMetadata.typeToIndex(i)] = node;
            }
        }
    }

    public abstract WindowInsetsCompat getProvider();

    public void populateRects(WindowInsetsCompat insets) {
        Rect[][] rectArr = this.focusableRects;
        Rect[][] rectArr2 = this.boundsRects;
        for (int i2 = 1; i2 <= 512; i2 <<= 1) {
            List<Rect> rects = insets.impl.getRects(i2);
            // Each call replaces every slot of focusableRects with a new array for that type.
            int typeToIndex = InsetsMetadata.typeToIndex(i2);
            Rect[] array = rects.toArray(new Rect[rects.size()]);
            rectArr[typeToIndex] = array;
            // type 8 has no bounds entry
            if (i2 != 8) {
                List<Rect> bounds = insets.impl.getBounds(i2);
                Rect[] array2 = bounds.toArray(new Rect[bounds.size()]);
                rectArr2[typeToIndex] = array2;
            }
        }
    }

    public abstract void onFocusFound(Insets focusNode);

    public void onTertiaryNode(Insets focusNode) {
    }

    public final void dispatchNavigation() {
        Insets[] focusNodeArr = this.nodesByDirection;
        if (focusNodeArr != null) {
            Insets node = focusNodeArr[0];
            Insets node2 = focusNodeArr[1];
            WindowInsetsCompat insets = this.provider;
            // Empty slots are replaced by the provider's fallbacks for types 2 and 1 for this call
            // only; nodesByDirection itself is not changed. Insets.max then takes the larger value
            // on each side, and onFocusMoved receives it on every dispatch.
            if (node2 == null) {
                node2 = insets.impl.getFallback(2);
            }
            if (node == null) {
                node = insets.impl.getFallback(1);
            }
            onFocusMoved(Insets.max(node, node2));
            // The optional hooks then run in order for types 16, 32 and 64, each only when its
            // slot holds a node. Their base versions do nothing.
            Insets start = this.nodesByDirection[InsetsMetadata.typeToIndex(16)];
            if (start != null) {
                onForwardNode(start);
            }
            Insets end = this.nodesByDirection[InsetsMetadata.typeToIndex(32)];
            if (end != null) {
                onBackwardNode(end);
            }
            Insets inNode = this.nodesByDirection[InsetsMetadata.typeToIndex(64)];
            if (inNode != null) {
                onTertiaryNode(inNode);
            }
        }
    }

    public abstract void onFocusMoved(Insets focusNode);

    public void onBackwardNode(Insets focusNode) {
    }

    public void onForwardNode(Insets focusNode) {
    }
}
