/*
 * Immutable value that holds a start time, an end time and an optional label, with equality,
 * hashing and text built over all three fields.
 */
package unnamed;

public final class TimeRange {
    public final long startMillis;
    public final long endMillis;
    public final String label;

    public TimeRange(long startMillis, long endMillis, String label) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.label = label;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TimeRange)) return false;
        TimeRange that = (TimeRange) other;
        // The label is compared through ObjectUtils.areEqual, so two null labels count as equal.
        return this.startMillis == that.startMillis && this.endMillis == that.endMillis && ObjectUtils.areEqual(this.label, that.label);
    }

    @Override
    public final int hashCode() {
        int hashCode = Long.hashCode(this.startMillis);
        String str = this.label;
        // The start hash is multiplied by 31 and mixed with endMillis by hashMixLong, and a null
        // label adds 0, so equal ranges always hash alike.
        return StringBuilderUtil.hashMixLong(hashCode * 31, this.endMillis, 31) + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(ComposeHelpers.decodeString(-3336209397693252334L));
        // startMillis and endMillis are each appended by Utils.appendLongs together with a second
        // long argument, and the label and a closing ')' come last.
        Utils.appendLongs(this.startMillis, -3336209556607042286L, sb);
        Utils.appendLongs(this.endMillis, -3336209642506388206L, sb);
        return StringBuilderUtil.appendStringChar(sb, this.label, ')');
    }
}
