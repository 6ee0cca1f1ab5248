/*
 * Sets a view's pointer icon from a spec. A SystemIcon supplies its icon type, and any other spec
 * falls back to one fixed system type.
 */
package unnamed;

import android.content.Context;
import android.view.PointerIcon;
import android.view.View;

public final class PointerIconHelper {
  public final void apply(View view, PointerIconSpec pointerIconSpec) {
    Context context = view.getContext();
    PointerIcon pointerIcon;
    if (pointerIconSpec instanceof SystemIcon) {
      pointerIcon = PointerIcon.getSystemIcon(context, ((SystemIcon) pointerIconSpec).iconType);
    } else {
      pointerIcon = PointerIcon.getSystemIcon(context, 1000);
    }

    // Comparing first skips setPointerIcon when the view already shows an equal icon.
    if (!ObjectUtils.equal(view.getPointerIcon(), pointerIcon)) {
      view.setPointerIcon(pointerIcon);
    }
  }

  public static final PointerIconHelper INSTANCE = new PointerIconHelper();
}
