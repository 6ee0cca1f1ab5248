package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** Hosts platform views inside a container view group: attachView adds a child, detachView removes it. */
public final class ViewBinder {
    public final ViewGroup container;

    public ViewBinder(ViewGroup container) {
        this.container = container;
    }

    public final void attachView(View child) {
        if (child.getParent() == this.container) {
            return;
        }
        if (child.getParent() instanceof ViewGroup) {
            ((ViewGroup) child.getParent()).removeView(child);
        }
        this.container.addView(child);
    }

    public final void detachView(View child) {
        if (child.getParent() == this.container) {
            this.container.removeView(child);
        }
    }
}
