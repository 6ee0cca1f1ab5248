/*
 * Connects Android's floating action mode to a SelectionCallbacks object. The delegate fills the
 * menu on create and prepare, its closer runs when the mode is destroyed, and its rect provider
 * supplies the content rectangle, rounded to whole pixels. Item clicks are never handled here.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public final class SelectionActionModeCallback extends ActionMode.Callback2 implements ActionMode.Callback {
    public final SelectionCallbacks delegate;

    public SelectionActionModeCallback(SelectionCallbacks delegate) {
        this.delegate = delegate;
    }

    @Override  // android.view.ActionMode$Callback
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // getClass() throws only if delegate is null; returning false reports the click as not
        // handled.
        this.delegate.getClass();
        return false;
    }

    @Override  // android.view.ActionMode$Callback
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        this.delegate.populateMenu(menu);
        // If populateMenu adds no items, returning false tells Android not to start the action
        // mode.
        return menu.size() > 0;
    }

    @Override  // android.view.ActionMode$Callback
    public final void onDestroyActionMode(ActionMode mode) {
        this.delegate.closer.close();
    }

    @Override  // android.view.ActionMode$Callback2
    public final void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        Limits rect = (Limits)this.delegate.rectProvider.invoke();
        // Each float edge is rounded with Math.round; for example, a left of 10.5 becomes 11 and a
        // top of 3.4 becomes 3.
        outRect.set(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
    }

    @Override  // android.view.ActionMode$Callback
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // The delegate's result tells the platform whether the menu was changed and needs
        // refreshing.
        return this.delegate.populateMenu(menu);
    }
}
