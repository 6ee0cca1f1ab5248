package unnamed;

import android.view.View;

/**
 * Per-holder state of a hosted view: the view, whether its layout and drawing are current, and the density and layout direction last applied.
 */
public final class ViewTransformer {
    public final RememberStore holder;
    public View view;
    public boolean layoutValid;
    public boolean drawValid;
    public DensityInfo density;
    public LayoutDirection layoutDirection;

    public ViewTransformer(RememberStore holder) {
        this.holder = holder;
    }

    public final void invalidate() {
        this.layoutValid = false;
        this.drawValid = false;
        View current = this.view;
        if (current != null) {
            current.requestLayout();
            current.invalidate();
        }
    }
}
