package unnamed;

import java.util.Map;

/** A message of a view tree dump: its name and its fields. */
public final class ViewNode {
    public final String name;
    public final Map fields;

    public ViewNode(String name, Map fields) {
        this.name = name;
        this.fields = fields;
    }
}
