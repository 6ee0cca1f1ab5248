package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The registered observers (Transforms) that a value is handed to, guarded by lock. */
public final class ObserverRegistry {
    public static final Object lock = new Object();
    public static final List observers = new ArrayList();

    private ObserverRegistry() {
    }
}
