/*
 * Holds mutable state for one gesture: its input and listener, a start time beginning at 0, an
 * offset beginning at the origin, and four pointers that stay null until set.
 */
package unnamed;

public final class GestureState {
   public final CornerShapeSet input;
   public final GestureListener listener;
   public long startTime;
   public OptionSet offset;
   public TouchPoint currentPointer;
   public TouchPoint lastPointer;
   public TouchPoint startPointer;
   public TouchPoint endPointer;

   public GestureState(CornerShapeSet input, GestureListener listener) {
      super();
      this.input = input;
      this.listener = listener;
      this.startTime = 0L;
      this.offset = new Point3(0.0F, 0.0F);
   }
}
