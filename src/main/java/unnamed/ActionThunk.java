package unnamed;

public final class ActionThunk implements z6fa562e4b7a8 {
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
      ap1 unit = ap1.z785e87d5af87;
      CornerShapeSet shapes = this.shapes;
      ShapeReceiver receiver = this.job;
      // Both branches do the same thing: they hand the shapes to the job and return unit. The
      // variant does not change the result.
      switch (variant) {
         case 0:
            {
               receiver.receive(shapes);
               return unit;
            }
         default:
            {
               receiver.receive(shapes);
               return unit;
            }
      }
   }
}
