package unnamed;

import android.app.Dialog;
import android.view.View;

/** The receiver of content composed for a host view: the view, and the dialog showing it if any. */
public final class ViewWrapper {
    public final View view;
    public Dialog dialog;

    public ViewWrapper(View view) {
        this.view = view;
    }

    /** Closes the dialog that shows this content, if there is one. */
    public final void dismiss() {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }
}
