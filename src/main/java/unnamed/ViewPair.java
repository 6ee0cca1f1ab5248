package unnamed;

import android.view.View;

/** An article page's two views and what goes with them. */
public final class ViewPair {
    public final View first;
    public final View second;
    public final Object extra;

    public ViewPair(View first, View second, Object extra) {
        this.first = first;
        this.second = second;
        this.extra = extra;
    }
}
