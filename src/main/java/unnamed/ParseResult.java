package unnamed;

import java.util.List;

/**
 * Value type holding two lists; equals and hashCode compare both of them in order.
 */
public final class ParseResult {
    public final List first;

    public final List second;

    public ParseResult(List list, List list2) {
        StringDecoder.decodeString(-3335630234238288622L);
        StringDecoder.decodeString(-3335630268598026990L);
        this.first = list;
        this.second = list2;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ParseResult)) {
            return false;
        }
        ParseResult other = (ParseResult) object;
        if (!ObjectUtils.areEqual(this.first, other.first)) {
            return false;
        }
        return ObjectUtils.areEqual(this.second, other.second);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.first.hashCode();
        // Combining first times 31 with second means swapping the two lists usually changes the
        // hash.
        return this.second.hashCode() + (hashCode * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decodeString(-3335630380267176686L));
        StringBuilderUtil.appendListLong(sb, this.first, -3335630522001097454L);
        return StringBuilderUtil.appendListChar(sb, this.second, ')');
    }
}
