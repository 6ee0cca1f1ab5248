package unnamed;

import java.util.ArrayList;

/**
 * A growing list of types (ProviderValue elements).
 */
public final class TypeList extends ArrayList {
    public TypeList() {
    }

    public TypeList(java.util.Collection types) {
        super(types);
    }
}
