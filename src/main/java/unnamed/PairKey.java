package unnamed;

import android.view.View;

/** The receiver of content composed for a host view (ComposeViews.composeInView): the host. */
public final class PairKey {
    public final View host;

    public PairKey(View host) {
        this.host = host;
    }
}
