package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A popup menu being built: the entries waiting to be shown and whether it is showing. */
public final class PopupCallback {
    public final List pending = new ArrayList();
    public final MutableState enabledState;

    public PopupCallback(MutableState enabledState) {
        this.enabledState = enabledState;
    }
}
