/*
 * Stores a tag's name exactly as written, a root-locale lower-case copy, and a namespace. Equality
 * and hashing use the written name and the namespace. The lower-case copy is used for the void-tag
 * lookup.
 */
package unnamed;

import java.util.Locale;

/** An HTML tag: its name as written, the lower-case name used for matching, and its namespace. */
public final class Tag {
    public final String tagName;
    public final String normalName;
    public final String namespace;

    public Tag(String tagName, String namespace) {
        // Throws NullPointerException at construction when tagName is null.
        tagName.getClass();
        this.tagName = tagName;
        // Locale.ROOT makes the lower-case name independent of the device's default locale.
        this.normalName = tagName.toLowerCase(Locale.ROOT);
        this.namespace = namespace;
    }

    public String getName() {
        return tagName;
    }

    /** The lower-case name. */
    public String normalName() {
        return normalName;
    }

    public boolean isVoid() {
        // The lookup uses the lower-case name, so "BR" and "br" give the same answer.
        return HtmlTreeBuilder.VOID_TAGS.contains(normalName);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Tag)) return false;
        Tag that = (Tag) other;
        // The name as written is compared, so "DIV" and "div" are unequal even though their
        // normalName matches.
        return tagName.equals(that.tagName) && java.util.Objects.equals(namespace, that.namespace);
    }

    @Override
    public int hashCode() {
        // A null namespace hashes as 0, which matches Objects.equals treating two null namespaces
        // as equal.
        return tagName.hashCode() * 31 + (namespace == null ? 0 : namespace.hashCode());
    }

    @Override
    public String toString() {
        return tagName;
    }
}
