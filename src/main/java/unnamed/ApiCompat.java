/*
 * Static helpers that turn stylus handwriting on or off in an EditorInfo and pass a frame content
 * velocity to a NestedScrollView.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;

import androidx.core.widget.NestedScrollView;

public abstract class ApiCompat {

    public static void setHandwritingEnabled(EditorInfo editorInfo, boolean isHandwritingEnabled) {
        editorInfo.setStylusHandwritingEnabled(isHandwritingEnabled);
    }

    public static void setScrollVelocity(NestedScrollView nsv, float scrollVelocity) {
        // A LinkageError, such as a method missing at runtime, is caught and ignored, so the
        // velocity simply stays unset.
        try {
            nsv.setFrameContentVelocity(scrollVelocity);
        } catch (LinkageError linkageError) {
            // ignored
        }
    }

}
