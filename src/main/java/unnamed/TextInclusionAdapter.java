/*
 * Adapts a two-argument ActionLambda to Android's Layout.TextInclusionStrategy: the layout asks
 * the delegate whether a segment's bounds count as inside the line bounds.
 */
package unnamed;

import android.graphics.RectF;
import android.text.Layout;

public final class TextInclusionAdapter implements Layout.TextInclusionStrategy {
    public final ActionLambda delegate;

    public TextInclusionAdapter(ActionLambda delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean isSegmentInside(RectF segmentBounds, RectF lineBounds) {
        // The delegate must return a Boolean; a null result fails on unboxing and any other type
        // fails on the cast.
        return ((Boolean) this.delegate.invoke(segmentBounds, lineBounds)).booleanValue();
    }
}
