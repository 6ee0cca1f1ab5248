/*
 * Draw transform that draws a horizontal line across the full width of the drawing area, with
 * thickness toPx(scale). It passes its pivot field to drawLine and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ScaleApplier implements Transform {
   public final float scale;
   public final long pivot;

   public ScaleApplier(float scale, long pivot) {
      this.scale = scale;
      this.pivot = pivot;
   }

   @Override
   public final Object apply(Object $this$with) {
      DrawContext2 ctx = (DrawContext2) $this$with;
      float scale = this.scale;
      float handleSize = ctx.toPx(scale);
      float halfLineWidth = ctx.toPx(scale) / 2.0F;
      // Points are packed as (x bits << 32) | (y bits)
      long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(halfLineWidth) & 0xffffffffL;
      // Width is the high 32 bits of the packed size, read as a float.
      float width = Float.intBitsToFloat((int) (ctx.getSize() >> 32));
      float endHalfLineWidth = ctx.toPx(scale) / 2.0F;
      long widthBits = Float.floatToRawIntBits(width);
      long end = Float.floatToRawIntBits(endHalfLineWidth) & 0xffffffffL | widthBits << 32;
      Renderer2.drawLine$default(ctx, this.pivot, start, end, handleSize, 0, 496);
      return Unit.INSTANCE;
   }
}
