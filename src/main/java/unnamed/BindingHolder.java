package unnamed;

import android.view.ViewGroup;

/** A registered voice panel: its group and its state in ViewLongClickBinder. */
public final class BindingHolder {
    public final ViewGroup group;
    public final ViewState2 state;

    public BindingHolder(ViewGroup group, ViewState2 state) {
        this.group = group;
        this.state = state;
    }
}
