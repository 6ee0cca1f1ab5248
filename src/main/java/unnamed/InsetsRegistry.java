package unnamed;

import java.util.WeakHashMap;

/**
 * The window insets known per view: registry maps a View to the SystemInsets last applied to it;
 * holders maps a View to whatever keeps them up to date.
 */
public final class InsetsRegistry {
    public static final WeakHashMap registry = new WeakHashMap();
    public static final WeakHashMap holders = new WeakHashMap();

    private InsetsRegistry() {
    }
}
