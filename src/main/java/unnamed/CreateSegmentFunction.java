/*
 * A singleton two-argument function that builds a new Segment from a number and a previous
 * segment; INSTANCE passes arity 2, the owner class, a name and a signature to BaseLambda.
 */
package unnamed;

public final class CreateSegmentFunction extends BaseLambda
  implements SuspendFunction2 {

  public static final CreateSegmentFunction INSTANCE =
    new CreateSegmentFunction(2,

      SemaphoreSegment.class,
      "createSegment",
      "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
      1);

  public CreateSegmentFunction(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }

  @Override
  public final Object invoke(Object object, Object object2) {

    // The first argument must be a Number and its long value goes first to the Segment
    // constructor; the second must be a Segment, and 0 is always the third argument.
    long l = ((Number)object).longValue();
    Segment previous = (Segment) object2;

    int i = SemaphoreSegment.SEGMENT_SIZE;

    return new Segment(l, previous, 0);
  }
}
