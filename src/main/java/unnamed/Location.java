package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * What applying a change list records for later dispatch (Compose's remember-event dispatcher):
 * the values remembered while the changes were applied, in order.
 */
public final class Location {
    public final List entries = new ArrayList();

    /** The values given up if applying fails; null while nothing tracks them. */
    public Set items;

    /** The remembered set of each paused scope, by scope; made on first use. */
    public Map map;
}
