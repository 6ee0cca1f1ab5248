package unnamed;

import java.util.List;

/** An element of a type list: its type name, its annotations and two further parts. */
public final class ElementInfo {
    public final String typeName;
    public final List annotations;
    public final Object first;
    public final Object second;

    public ElementInfo(String typeName, List annotations, Object first, Object second) {
        this.typeName = typeName;
        this.annotations = annotations;
        this.first = first;
        this.second = second;
    }
}
