package unnamed;

import android.view.View;

/** The disposal of an attached view: dispose (or invoke) detaches the child from its binder. */
public final class ViewDetacher implements Action {
    public final int kind;
    public final ViewBinder binder;
    public final View child;

    public ViewDetacher(int kind, ViewBinder binder, View child) {
        this.kind = kind;
        this.binder = binder;
        this.child = child;
    }

    public final void dispose() {
        this.binder.detachView(this.child);
    }

    @Override
    public Object invoke() {
        dispose();
        return kotlin.Unit.INSTANCE;
    }
}
