package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * What applying a change list records for later dispatch (Compose's remember-event dispatcher):
 * the values remembered while the changes were applied, in order.
 */
public final class Location {
    public final List entries = new ArrayList();
}
