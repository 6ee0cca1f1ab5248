package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Creation extras handed to a view-model factory: values by key (the application, the launch arguments). */
public final class LinkedMapCopy {
    /** The Application. */
    public static final Object APPLICATION_KEY = new Object();
    /** The Bundle of launch arguments (the intent extras). */
    public static final Object DEFAULT_ARGS_KEY = new Object();

    public final LinkedHashMap<Object, Object> map;

    public LinkedMapCopy() {
        this.map = new LinkedHashMap<>();
    }

    public LinkedMapCopy(Map<Object, Object> initial) {
        this.map = new LinkedHashMap<>(initial);
    }

    public final Object get(Object key) {
        return this.map.get(key);
    }

    public final void set(Object key, Object value) {
        this.map.put(key, value);
    }
}
