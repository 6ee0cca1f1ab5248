package unnamed;

import android.view.View;

/** Composition locals of the host: its layout direction and view. */
public final class LocalKeys {
    public static final StaticLocal LAYOUT_DIRECTION = new StaticLocal(() -> LayoutDirection.Ltr);
    public static final StaticLocal VIEW = new StaticLocal(() -> null);

    private LocalKeys() {
    }
}
