package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The items pinned in one lazy layout; a PinnableItem adds itself on its first pin and leaves on its last release. */
public final class PinnedItemList {
    public final List pinnedItems = new ArrayList();
}
