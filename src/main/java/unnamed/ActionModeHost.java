package unnamed;

import android.view.ActionMode;
import android.view.View;

/** The view a text toolbar (action mode) is started over, and the one it currently shows. */
public final class ActionModeHost {
    public final View view;
    public ActionMode actionMode;

    public ActionModeHost(View view) {
        this.view = view;
    }
}
