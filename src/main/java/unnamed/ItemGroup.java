package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/** A keyed item made of entries; changes wait per key until apply. */
public abstract class ItemGroup implements KeyedItem, PrepareHook {
    public final ArrayList entries = new ArrayList();
    public final Map pending = new HashMap();

    @Override
    public Collection getPending(String key) {
        Collection changes = (Collection) pending.get(key);
        return changes != null ? changes : java.util.Collections.emptyList();
    }
}
