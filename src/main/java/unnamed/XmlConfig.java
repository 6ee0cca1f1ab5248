package unnamed;

import java.util.Set;

/**
 * How XML is read: tags whose children always form an array, the key text content is stored
 * under, whether whitespace around text is dropped, and the deepest nesting allowed.
 */
public final class XmlConfig {
    public final Set tags;
    public final String name;
    public final boolean enabled;
    public final int limit;

    public XmlConfig(Set tags, String name, boolean enabled, int limit) {
        this.tags = tags;
        this.name = name;
        this.enabled = enabled;
        this.limit = limit;
    }
}
