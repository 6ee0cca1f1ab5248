/*
 * Character style that draws text with a drop shadow of fixed color, offset and blur radius.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class ShadowSpan extends CharacterStyle {
   public final int shadowColor;
   public final float dx;
   public final float dy;
   public final float radius;

   public ShadowSpan( int shadowColor, float dx, float dy, float radius) {
      super();
      this.shadowColor = shadowColor;
      this.dx = dx;
      this.dy = dy;
      this.radius = radius;
   }

   @Override
   public final void updateDrawState(TextPaint paint) {
      // Applied to the paint on each draw-state update; the platform call takes the radius first,
      // then the offsets and the color.
      paint.setShadowLayer(this.radius, this.dx, this.dy, this.shadowColor);
   }
}
