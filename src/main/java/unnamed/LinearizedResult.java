package unnamed;

import java.util.List;

/** The items of a linearized tree, and whether its node is enabled. */
public final class LinearizedResult {
    public final List items;
    public final boolean enabled;

    public LinearizedResult(List items, boolean enabled) {
        this.items = items;
        this.enabled = enabled;
    }
}
