/*
 * Builds a WindowInsetsCompat from a view's root window insets, filling the insets' metadata with
 * the root view before returning it.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class ViewInsets {
    public static WindowInsetsCompat getWindowInsetsCompat(View view) {
        WindowInsets windowInsets = view.getRootWindowInsets();
        // No root insets, as before the view is attached, gives null.
        if (windowInsets == null)
            return null;
        WindowInsetsCompat insetsCompat = WindowInsetsCompat.toWindowInsetsCompat(windowInsets, null);
        InsetsMetadata metadata = insetsCompat.impl;
        metadata.setRootInsets(insetsCompat);
        View rootView = view.getRootView();
        metadata.copyRootViewBounds(rootView);
        metadata.attachRootView(rootView);
        metadata.update();
        return insetsCompat;
    }
}
