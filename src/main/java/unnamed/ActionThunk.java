/*
 * Wraps a ScheduledJob and a CornerShapeSet as an Action whose invoke calls the job's awaitResult
 * with that set and returns kotlin.Unit.
 */
package unnamed;

public final class ActionThunk implements Action {
   public final int variant;
   public final ScheduledJob job;
   public final CornerShapeSet shapes;

   public ActionThunk(ScheduledJob job, CornerShapeSet shapes, int variant) {
      this.variant = variant;
      this.job = job;
      this.shapes = shapes;
   }

   @Override
   public final Object invoke() {
      int variant = this.variant;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      CornerShapeSet shapes = this.shapes;
      ScheduledJob receiver = this.job;
      // Variant 0 and every other value run the same call, so the variant never changes the
      // outcome.
      switch (variant) {
         case 0:
            {
               receiver.awaitResult(shapes);
               return unit;
            }
         default:
            {
               receiver.awaitResult(shapes);
               return unit;
            }
      }
   }
}
