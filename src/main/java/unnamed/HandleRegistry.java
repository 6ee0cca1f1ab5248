package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Live handles by key; a handle removes itself under its key when it ends. */
public class HandleRegistry {
    public static final Map handles = new ConcurrentHashMap();
}
