package unnamed;

import java.util.Set;

/** A set of accepted entries; hasEntry says whether one is among them. */
public class ParameterStore {
    public final Set entries;

    public ParameterStore(Set entries) {
        this.entries = entries;
    }

    public boolean hasEntry(Object entry) {
        return entries.contains(entry);
    }
}
