package unnamed;

import java.util.ArrayList;

/**
 * Ordered list of registered back callbacks, oldest first.
 */
public final class Token2 extends ArrayList {
    public Token2(int initialCapacity) {
        super(initialCapacity);
    }
}
