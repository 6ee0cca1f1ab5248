/*
 * A value class: two items are equal when token, source name and display name all match, null
 * fields included, and hashCode and toString are built from the same three fields.
 */
package unnamed;

/** A voice as a request addresses it: its token, the name of its source, and its display name. */
public final class ContentItem {
    public final String token;
    public final String getSourceName;
    public final String displayName;

    public ContentItem(String token, String sourceName, String displayName) {
        this.token = token;
        this.getSourceName = sourceName;
        this.displayName = displayName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentItem)) {
            return false;
        }
        ContentItem that = (ContentItem) other;
        return ObjectUtils.areEqual(this.token, that.token) && ObjectUtils.areEqual(this.getSourceName, that.getSourceName)
                && ObjectUtils.areEqual(this.displayName, that.displayName);
    }

    @Override
    public int hashCode() {
        // A null field adds 0, and the rest combine as (token * 31 + source) * 31 + display. Equal
        // items therefore share a hash, and an item whose fields are all null hashes to 0.
        int result = this.token == null ? 0 : this.token.hashCode();
        result = result * 31 + (this.getSourceName == null ? 0 : this.getSourceName.hashCode());
        return result * 31 + (this.displayName == null ? 0 : this.displayName.hashCode());
    }

    @Override
    public String toString() {
        // The source name is printed under the label sourceName.
        return "ContentItem(token=" + this.token + ", sourceName=" + this.getSourceName + ", displayName="
                + this.displayName + ")";
    }
}
