/*
 * Holds two strings with value-based equals and hashCode. The second string may be null, while
 * hashCode calls a method on the first directly.
 */
package unnamed;

public final class StringPair3 extends SealedBase {
    public final String first;
    public final String second;

    public StringPair3(String first, String second) {
        super();
        // first goes through SerialUtils.requireNonNullString before it is assigned, and hashCode
        // relies on it being non-null.
        SerialUtils.requireNonNullString(-3336429338673513198L, first, -3336429373033251566L);
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringPair3)) {
            return false;
        }
        StringPair3 other = (StringPair3) obj;
        if (!ObjectUtils.equal(this.first, other.first)) {
            return false;
        }
        return ObjectUtils.equal(this.second, other.second);
    }

    @Override
    public int hashCode() {
        // The hash is 31 times first's hash plus second's hash, with 0 for a null second. For
        // example, hashes 2 and 5 give 67.
        return (this.second == null ? 0 : this.second.hashCode()) + (this.first.hashCode() * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The text is made of fixed strings, then first, then second and a closing ')'.
        sb.append(ComposeHelpers.decodeString(-3336429510472205038L));
        SerialUtils.appendString(sb, this.first, -3336429574896714478L);
        return StringBuilderUtil.appendStringChar(sb, this.second, ')');
    }
}
