package unnamed;

import java.util.LinkedHashMap;

/** The window listeners of shown banners by key; read and written under lock. */
public final class WindowRegistry {
    public static final Object lock = new Object();
    public static final LinkedHashMap windows = new LinkedHashMap();

    private WindowRegistry() {
    }
}
