/*
 * Immutable value that describes a selection handle: which handle it is, a packed position, an
 * anchor and a visibility flag. equals, hashCode and toString all use the same four fields, so
 * equal instances hash alike.
 */
package unnamed;

public final class SelectionHandleInfo {
    public final SwitchEnum handle;
    public final long position;
    public final HandleAnchor anchor;
    public final boolean visible;

    public SelectionHandleInfo(SwitchEnum handle, long position, HandleAnchor anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SelectionHandleInfo)) {
            return false;
        } else {
            SelectionHandleInfo that = (SelectionHandleInfo) other;
            // Handle and anchor are compared by reference, and position is compared through
            // ResultValue.areEqual.
            if (this.handle != that.handle) {
                return false;
            } else if (!ResultValue.areEqual(this.position, that.position)) {
                return false;
            } else if (this.anchor != that.anchor) {
                return false;
            } else if (this.visible != that.visible) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Hashing uses multiplier 31 in field order: the handle hash times 31 is combined with
        // position through hashLong, then the anchor is added and multiplied by 31, and the
        // visibility hash is added last.
        int positionHash = StringBuilderUtil.hashLong(this.handle.hashCode() * 31, this.position, 31);
        int i = (this.anchor.hashCode() + positionHash) * 31;
        return Boolean.hashCode(this.visible) + i;
    }

    @Override
    public final String toString() {
        // Produces text of the form SelectionHandleInfo(handle=…, position=…, anchor=…,
        // visible=…), formatting the position with ResultValue.format.
        return StringBuilderUtil.appendEnd(new StringBuilder("SelectionHandleInfo(handle=").append(handle)
                .append(", position=").append((Object) ResultValue.format(position)).append(", anchor=")
                .append(anchor).append(", visible="), visible, ')');
    }
}
