package unnamed;

import java.util.Collections;
import java.util.Set;

/** Set of a single element. */
public final class z03df73f76c60 {
    private z03df73f76c60() {
    }

    public static Set z15c6134d7c7d(Object item) {
        return Collections.singleton(item);
    }
}
