package unnamed;

import android.graphics.drawable.Drawable;

/** Icons of the items the module adds to host menus; DEFAULT is no icon (the host draws none). */
public final class MenuIcons {
    public static final Drawable DEFAULT = null;

    private MenuIcons() {
    }
}
