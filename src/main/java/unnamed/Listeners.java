package unnamed;

import java.lang.ref.WeakReference;

/** What the layout tracker put on one activity: its decor, layout listener, search and dialog. */
public final class Listeners {
    public final WeakReference decorRef;
    public final LayoutListener layoutListener;
    public final LayoutSearchRunnable runnable;
    public final DialogHelper dialogHelper;

    public Listeners(WeakReference decorRef, LayoutListener layoutListener, LayoutSearchRunnable runnable,
                     DialogHelper dialogHelper) {
        this.decorRef = decorRef;
        this.layoutListener = layoutListener;
        this.runnable = runnable;
        this.dialogHelper = dialogHelper;
    }
}
