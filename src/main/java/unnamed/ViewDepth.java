package unnamed;

import android.view.View;

/** A view met in a breadth-first walk and its depth below the start (first, second). */
public final class ViewDepth {
    public final View first;
    public final Integer second;

    public ViewDepth(View first, int second) {
        this.first = first;
        this.second = second;
    }
}
