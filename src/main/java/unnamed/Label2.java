/*
 * Holds four nullable strings labelled scheme, host, path and query and gives them value
 * semantics. Two instances are equal when all four parts match, and toString lists each part after
 * its label.
 */
package unnamed;

public final class Label2 {
    public final String scheme;
    public final String host;
    public final String path;
    public final String query;

    /**
     * Only query can be supplied here and the other parts are null. If bit 8 of mask is set, query
     * is null as well, so mask = 8 yields an instance with all four parts null.
     */
    public Label2(int mask, String query) {
        this(null, null, null, (mask & 8) != 0 ? null : query);
    }

    public Label2(String scheme, String host, String path, String query) {
        this.scheme = scheme;
        this.host = host;
        this.path = path;
        this.query = query;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(ComposeHelpers.decodeString(-3335770576589652718L));
        SerialUtils.appendString(builder, this.scheme, -3335770701143704302L);
        SerialUtils.appendString(builder, this.host, -3335770769863181038L);
        SerialUtils.appendString(builder, this.path, -3335770868647428846L);
        return StringBuilderUtil.appendStringChar(builder, this.query, ')');
    }

    @Override
    public final int hashCode() {
        // A null part contributes 0, and each step multiplies by 31 before adding the next part,
        // so an all-null instance hashes to 0.
        int n = this.scheme == null ? 0 : this.scheme.hashCode();
        n = n * 31 + (this.host == null ? 0 : this.host.hashCode());
        n = n * 31 + (this.path == null ? 0 : this.path.hashCode());
        return n * 31 + (this.query == null ? 0 : this.query.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Label2)) {
            return false;
        }
        Label2 label2 = (Label2)other;
        if (!ObjectUtils.isEqual(this.scheme, label2.scheme)) return false;
        if (!ObjectUtils.isEqual(this.host, label2.host)) return false;
        if (!ObjectUtils.isEqual(this.path, label2.path)) return false;
        if (!ObjectUtils.isEqual(this.query, label2.query)) return false;
        return true;
    }
}
