/*
 * Immutable value that pairs an item with start and end positions and a string tag. Equality
 * covers all four fields. Construction rejects a start greater than end.
 */
package unnamed;

public final class TaggedRange {
    public final String tag;
    public final Object item;
    public final int start;
    public final int end;

    public TaggedRange(int start, int end, Object item) {
        // The three-argument form uses an empty tag.
        this("", start, end, item);
    }

    public TaggedRange(String tag, int start, int end, Object item) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
        // An equal start and end is accepted, so an empty range is valid; only a reversed range
        // reaches ArgumentChecks.fail.
        if (!(start <= end)) {
            ArgumentChecks.fail("Reversed range is not supported");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaggedRange)) {
            return false;
        }
        TaggedRange taggedRange = (TaggedRange) other;
        // item may be null because ObjectUtils.equal does the comparison, but hashCode calls
        // tag.hashCode() directly, so tag must be non-null.
        if (!ObjectUtils.equal(item, taggedRange.item)) {
            return false;
        }
        if (start != taggedRange.start) {
            return false;
        }
        if (end != taggedRange.end) {
            return false;
        }
        if (!ObjectUtils.equal(tag, taggedRange.tag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = item;
        // A null item contributes 0. That value is combined with start and then end through
        // Utils.hashInt with multiplier 31, and tag's hash is added at the end.
        return tag.hashCode() + Utils.hashInt(end, Utils.hashInt(start, (obj == null ? 0 : obj.hashCode()) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Range(item=");
        sb.append(item);
        sb.append(", start=");
        sb.append(start);
        sb.append(", end=");
        sb.append(end);
        sb.append(", tag=");
        return StringBuilderUtil.appendStringChar(sb, tag, ')');
    }
}
