package unnamed;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A set of known tags. Lookups return the same Tag for the same name and namespace; a set made
 * with a parent consults the parent first.
 */
public final class TagSet {
    /** The shared HTML tag set. */
    public static final TagSet HTML = new TagSet(null, null);

    public final TagSet parent;
    public final ConcurrentHashMap<String, Tag> tags = new ConcurrentHashMap<>();

    public TagSet(TagSet parent, Object unused) {
        this.parent = parent;
    }

    /**
     * The tag for tagName in namespace. Unless preserveCase is set, the name is lower-cased first;
     * normalName, when given, replaces the name used for the lookup key.
     */
    public Tag valueOf(String tagName, String normalName, String namespace, boolean preserveCase) {
        String name = preserveCase ? tagName.trim() : tagName.trim().toLowerCase(Locale.ROOT);
        String key = (normalName != null ? normalName : name) + "|" + namespace;
        if (parent != null) {
            Tag known = parent.tags.get(key);
            if (known != null) {
                return known;
            }
        }
        Tag tag = tags.get(key);
        if (tag == null) {
            tag = new Tag(name, namespace);
            Tag raced = tags.putIfAbsent(key, tag);
            if (raced != null) {
                tag = raced;
            }
        }
        return tag;
    }

    public Tag valueOf(String tagName) {
        return valueOf(tagName, null, "http://www.w3.org/1999/xhtml", false);
    }
}
