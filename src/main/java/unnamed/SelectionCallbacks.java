package unnamed;

import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The text toolbar of a selection: the actions it offers (copy, paste, cut, select all; a null
 * action is left out), where the selection is (rectProvider gives a Limits) and what runs when
 * the toolbar closes (closer).
 */
public final class SelectionCallbacks {
    public final Closer closer;
    public final Action rectProvider;
    public final List<Action> actions = new ArrayList<>(4);
    public final int[] titles = {android.R.string.copy, android.R.string.paste, android.R.string.cut,
            android.R.string.selectAll};

    public SelectionCallbacks(Closer closer, Action rectProvider, Action onCopy, Action onPaste, Action onCut,
            Action onSelectAll) {
        this.closer = closer;
        this.rectProvider = rectProvider;
        this.actions.add(onCopy);
        this.actions.add(onPaste);
        this.actions.add(onCut);
        this.actions.add(onSelectAll);
    }

    /** Fills menu with the available actions; true when it holds any. */
    public final boolean populateMenu(Menu menu) {
        menu.clear();
        for (int i = 0; i < this.actions.size(); i++) {
            Action action = this.actions.get(i);
            if (action != null) {
                menu.add(0, i, i, this.titles[i]).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            }
        }
        return menu.size() > 0;
    }

    /** What runs when the toolbar goes away. */
    public interface Closer {
        void close();
    }
}
