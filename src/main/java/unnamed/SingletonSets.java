package unnamed;

import java.util.Collections;
import java.util.Set;

/** Set of a single element. */
public final class SingletonSets {
    private SingletonSets() {
    }

    public static Set setOf(Object item) {
        return Collections.singleton(item);
    }
}
