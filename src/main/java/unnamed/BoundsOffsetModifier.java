/*
 * Wraps an Insets value in state made by BaseDispatcher.createState, so setBounds swaps it and
 * each visitor call, equality check and toString reads the value current at that moment.
 */
package unnamed;

import android.graphics.Insets;

/**
 * Holds insets as state and reports one edge per visitor call: left, top, right, bottom. Equality
 * compares only the current bounds, and the hash uses only the current bounds.
 */
public final class BoundsOffsetModifier implements Visitor3 {
    public final String name;
    /**
     * Every read goes through getBounds, which casts the stored value back to Insets.
     */
    public final ParcelableState boundsState;

    public BoundsOffsetModifier(Insets bounds, String name) {
        this.name = name;
        this.boundsState = BaseDispatcher.createState(bounds);
    }

    @Override
    public final boolean equals(Object other) {
        // The name field takes no part in equality, so two modifiers with different names but the
        // same insets are equal.
        if (other == this) return true;
        if (!(other instanceof BoundsOffsetModifier)) return false;
        return ObjectUtils.areEqual(getBounds(), ((BoundsOffsetModifier) other).getBounds());
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hashCode(getBounds());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(name);
        sb.append("(left=");
        sb.append(getBounds().left);
        sb.append(", top=");
        sb.append(getBounds().top);
        sb.append(", right=");
        sb.append(getBounds().right);
        sb.append(", bottom=");
        // For name "pad" and insets 1, 2, 3, 4 this yields pad(left=1, top=2, right=3, bottom=4),
        // with the bottom value and closing parenthesis written by Utils.appendIntChar.
        return Utils.appendIntChar(sb, getBounds().bottom, ')');
    }

    @Override
    public final int visitPair(Cursor4 state, FontFamilyResolver measureScope) {
        return getBounds().left;
    }

    @Override
    public final int visitSingle(Cursor4 measureState) {
        return getBounds().top;
    }

    @Override
    public final int visitPairWith(Cursor4 state, FontFamilyResolver measureScope) {
        return getBounds().right;
    }

    /**
     * Because equals and hashCode read this state, changing it also changes the hash of an
     * instance already stored in a hash-based collection.
     */
    public final void setBounds(Insets bounds) {
        this.boundsState.setValue(bounds);
    }

    @Override
    public final int visitSingleWith(Cursor4 measureState) {
        return getBounds().bottom;
    }

    public final Insets getBounds() {
        return (Insets) this.boundsState.getValue();
    }
}
