package unnamed;

import android.view.View;
import android.view.ViewParent;

/** The outermost view above view (the root of its window's view tree). */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static View find(View view) {
        View current = view;
        ViewParent parent = current.getParent();
        while (parent instanceof View) {
            current = (View) parent;
            parent = current.getParent();
        }
        return current;
    }
}
