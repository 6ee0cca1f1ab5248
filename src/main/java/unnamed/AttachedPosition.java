/*
 * Immutable pair of alignments, one for the minimized state and one for the expanded state, both
 * fixed to ChatUiHelper.START_HORIZONTAL; equality compares the two alignments, and toString also
 * reports an alwaysMinimize flag that is always false.
 */
package unnamed;

public final class AttachedPosition {
    public final Alignment minimizedAlignment = ChatUiHelper.START_HORIZONTAL;
    public final Alignment expandedAlignment = ChatUiHelper.START_HORIZONTAL;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttachedPosition)) {
            return false;
        }
        AttachedPosition attachedPosition = (AttachedPosition) obj;
        if (ObjectUtils.areEqual(this.minimizedAlignment, attachedPosition.minimizedAlignment)) {
            return ObjectUtils.areEqual(this.expandedAlignment, attachedPosition.expandedAlignment);
        }
        return false;
    }

    public final int hashCode() {
        // Boolean.hashCode(false) seeds the hash for the constant alwaysMinimize=false shown by
        // toString; the minimized bias is folded in next, then the expanded bias is added, so only
        // each alignment's horizontalBias affects the hash.
        return Float.hashCode(this.expandedAlignment.horizontalBias) + Utils.hashFloat(this.minimizedAlignment.horizontalBias, Boolean.hashCode(false) * 31, 31);
    }

    public final String toString() {
        return "Attached(alwaysMinimize=false, minimizedAlignment=" + this.minimizedAlignment + ", expandedAlignment=" + this.expandedAlignment + ")";
    }
}
