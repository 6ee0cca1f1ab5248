/*
 * Immutable value pairing start and end SelectionAnchors with a flag for whether the handles have
 * crossed. It has equality, hashing, text output, and a copy helper that replaces only the fields
 * chosen by a bit mask.
 */
package unnamed;

public final class Selection2 {
    public final SelectionAnchor start;
    public final SelectionAnchor end;
    public final boolean handlesCrossed;

    public Selection2(SelectionAnchor start, SelectionAnchor end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }

    /**
     * A set bit keeps the existing field and ignores the argument: bit 1 for start, bit 2 for end,
     * bit 4 for handlesCrossed. Mask 3 keeps both anchors and takes only the new flag, and mask 0
     * takes all three arguments.
     */
    public static Selection2 copy(Selection2 selection, SelectionAnchor start, SelectionAnchor end,
                                  boolean handlesCrossed, int mask) {
        if ((mask & 1) != 0) {
            start = selection.start;
        }

        if ((mask & 2) != 0) {
            end = selection.end;
        }

        if ((mask & 4) != 0) {
            handlesCrossed = selection.handlesCrossed;
        }

        return new Selection2(start, end, handlesCrossed);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Selection2)) {
            return false;
        } else {
            Selection2 selection = (Selection2) other;
            // Start and end are compared through ObjectUtils.equal, and handlesCrossed is compared
            // last.
            if (!ObjectUtils.equal(this.start, selection.start)) {
                return false;
            } else if (!ObjectUtils.equal(this.end, selection.end)) {
                return false;
            } else {
                return this.handlesCrossed == selection.handlesCrossed;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this calls hashCode on both anchors directly, so a null start or end
        // throws NullPointerException here.
        int startHash = this.start.hashCode();
        int result = 31 * startHash + this.end.hashCode();
        // The result is 31*(31*hash(start)+hash(end))+hash(handlesCrossed).
        result = result * 31 + Boolean.hashCode(this.handlesCrossed);
        return result;
    }

    @Override
    public final String toString() {
        return StringBuilderUtil.appendBoolChar(
                new StringBuilder("Selection(start=").append(this.start).append(", end=")
                        .append(this.end).append(", handlesCrossed="), this.handlesCrossed, ')');
    }
}
