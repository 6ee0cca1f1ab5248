package unnamed;

import android.graphics.Rect;

import java.util.List;

/**
 * Keeps one slot per direction type. The types are the ten single bits 1 to 512, mapped to slots 0
 * to 9 by DefaultImpl.typeToIndex, so every array here has length 10.
 */
public abstract class DirectionalNavigator {
    public final InsetsProvider provider;
    public final Rect[][] focusableRects;
    public final Rect[][] boundsRects;
    public FocusNode[] nodesByDirection;

    public DirectionalNavigator() {
        this(new InsetsProvider());
    }

    public DirectionalNavigator(InsetsProvider insets) {
        this.focusableRects = new Rect[10][];
        this.boundsRects = new Rect[10][];
        this.provider = insets;
        // populateRects is overridable and runs from this constructor, so an override sees
        // subclass fields before they are set.
        populateRects(insets);
    }

    public void setNodeForDirections(int directions, FocusNode node) {
        if (this.nodesByDirection == null) {
            // Allocated on first use; until then dispatchNavigation does nothing.
            this.nodesByDirection = new FocusNode[10];
        }
        // Every bit set in directions gets the same node, and a later call overwrites earlier
        // nodes slot by slot.
        for (int i = 1; i <= 512; i <<= 1) {
            if ((directions & i) != 0) {
                this.nodesByDirection[DefaultImpl.typeToIndex(i)] = node;
            }
        }
    }

    public abstract InsetsProvider getProvider();

    public void populateRects(InsetsProvider insets) {
        Rect[][] rectArr = this.focusableRects;
        Rect[][] rectArr2 = this.boundsRects;
        for (int i2 = 1; i2 <= 512; i2 <<= 1) {
            List<Rect> rects = insets.impl.getRects(i2);
            int typeToIndex = DefaultImpl.typeToIndex(i2);
            Rect[] array = rects.toArray(new Rect[rects.size()]);
            // Slot 8's boundsRects entry is never written and stays null.
            rectArr[typeToIndex] = array;
            // type 8 has no bounds entry
            if (i2 != 8) {
                List<Rect> bounds = insets.impl.getBounds(i2);
                Rect[] array2 = bounds.toArray(new Rect[bounds.size()]);
                rectArr2[typeToIndex] = array2;
            }
        }
    }

    public abstract void onFocusFound(FocusNode focusNode);

    public void onTertiaryNode(FocusNode focusNode) {
    }

    public final void dispatchNavigation() {
        FocusNode[] focusNodeArr = this.nodesByDirection;
        if (focusNodeArr != null) {
            // Slots 0 and 1 are read directly. Each empty one is filled from the provider's
            // fallback, so onFocusMoved runs whenever the array exists.
            FocusNode node = focusNodeArr[0];
            FocusNode node2 = focusNodeArr[1];
            InsetsProvider insets = this.provider;
            if (node2 == null) {
                node2 = insets.impl.getFallback(2);
            }
            if (node == null) {
                node = insets.impl.getFallback(1);
            }
            onFocusMoved(FocusNode.select(node, node2));
            // The optional callbacks run after onFocusMoved, in the order 16, 32, 64, and only for
            // slots that are set.
            FocusNode start = this.nodesByDirection[DefaultImpl.typeToIndex(16)];
            if (start != null) {
                onForwardNode(start);
            }
            FocusNode end = this.nodesByDirection[DefaultImpl.typeToIndex(32)];
            if (end != null) {
                onBackwardNode(end);
            }
            FocusNode inNode = this.nodesByDirection[DefaultImpl.typeToIndex(64)];
            if (inNode != null) {
                onTertiaryNode(inNode);
            }
        }
    }

    public abstract void onFocusMoved(FocusNode focusNode);

    public void onBackwardNode(FocusNode focusNode) {
    }

    public void onForwardNode(FocusNode focusNode) {
    }
}
