/*
 * Captures painting arguments so that a composer callback can later rerun renderPaint with them.
 */
package unnamed;

import kotlin.Unit;

public final class PaintBinding implements SuspendFunction2 {
   public final float strokeWidth;
   public final Transform shape;
   public final ClosedFloatRange range;
   public final int flags;
   public final FlowCollector colorSpec;

   public PaintBinding(float strokeWidth, Transform shape, ClosedFloatRange range, int flags, FlowCollector colorSpec, int changed) {
      this.strokeWidth = strokeWidth;
      this.shape = shape;
      this.range = range;
      this.flags = flags;
      this.colorSpec = colorSpec;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      int updatedFlags = Bits.mask(3073);
      Constants3.renderPaint(this.strokeWidth, this.shape, this.range, this.flags, this.colorSpec, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
