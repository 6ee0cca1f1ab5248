package unnamed;

import android.window.OnBackInvokedDispatcher;

/** An owner of the platform's back-invoked dispatcher. */
public interface OnBackInvokedOwner {
    OnBackInvokedDispatcher getOnBackInvokedDispatcher();
}
