/*
 * Wraps an InsetsListener as a platform OnApplyWindowInsetsListener. Each callback wraps the
 * platform insets in an InsetsWrapper, passes them to the listener and returns the listener's
 * result converted back. Below API 30, the insets are first dispatched to the stored view, and
 * lastInsets remembers the latest insets.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.lang.reflect.Field;

public final class WindowInsetsApplier implements View.OnApplyWindowInsetsListener {
    public final View view;
    public final InsetsListener listener;
    public InsetsWrapper lastInsets;

    public WindowInsetsApplier(View view, InsetsListener insetsListener) {
        this.view = view;
        this.listener = insetsListener;
        this.lastInsets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        InsetsWrapper apply = InsetsWrapper.of(insets, v);
        if (Build.VERSION.SDK_INT < 30) {
            InsetsDispatcher.dispatch(insets, this.view);
            // On the first call lastInsets is null, so the comparison fails. Unchanged insets are
            // forwarded without updating lastInsets or requesting another pass.
            if (apply.equals(this.lastInsets)) {
                return this.listener.onApplyWindowInsets(v, apply).toPlatformInsets();
            }
        }
        this.lastInsets = apply;
        InsetsWrapper onApplyWindowInsets = this.listener.onApplyWindowInsets(v, apply);
        if (Build.VERSION.SDK_INT >= 30) {
            return onApplyWindowInsets.toPlatformInsets();
        }
        Field field = ViewReflection.cachedField;
        // Below API 30, when the insets differ from the previous ones, the view is asked to apply
        // its insets again.
        v.requestApplyInsets();
        return onApplyWindowInsets.toPlatformInsets();
    }
}
