/*
 * Static pass-throughs that read a View's state description and dispatch window insets to it.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class ViewHelper {
  public static CharSequence getStateDescription(View host) {
    return host.getStateDescription();
  }

  public static WindowInsets applyWindowInsets(View host, WindowInsets insets) {
    return host.dispatchApplyWindowInsets(insets);
  }
}
