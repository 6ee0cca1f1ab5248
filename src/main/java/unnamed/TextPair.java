/*
 * Pair of two strings used as a Keyed item; equals and hashCode both cover both fields.
 */
package unnamed;

public final class TextPair implements Keyed {
    public final String first;
    public final String second;

    public TextPair(String first, String second) {
        StringDecoder.decodeString(-3336174964940440302L);
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextPair)) {
            return false;
        }
        TextPair that = (TextPair) other;
        if (!ObjectUtils.areEqual(this.first, that.first)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.second, that.second)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // first must be non-null here, while a null second contributes 0. For example, when second
        // is null the hash is just 31 times first.hashCode().
        int r = this.first.hashCode();
        String str = this.second;
        int h2 = str == null ? 0 : str.hashCode();
        return h2 + (r * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decodeString(-3336175016480047854L));
        Preconditions.appendString(sb, this.first, -3336175080904557294L);
        // The second string follows the first and is closed with a parenthesis; a null second is
        // passed to the helper as is.
        return StringBuilderUtil.appendStringChar(sb, this.second, ')');
    }
}
