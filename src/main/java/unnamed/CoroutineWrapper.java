/*
 * Suspendable step that runs a two-argument suspend body with the stored completion as first
 * argument and itself as continuation, then hands back the result it is resumed with.
 */
package unnamed;

public final class CoroutineWrapper extends Continuation3 {
  public int label;
  public final SuspendFunction2 body;
  public final Continuation3 completion;

  public CoroutineWrapper(Continuation3 first, Continuation3 second, SuspendFunction2 third) {
    super(first);
    this.body = third;
    this.completion = second;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    SuspendFunction2 block;

    // Label 0 starts the body, label 1 handles the resume after the body suspended, and any later
    // resume reaches the error branch.
    switch (label) {
      case 0:
        label = 1;
        Results.throwOnFailure(result);
        block = body;
        block.getClass();
        RuntimeUtils.checkArity(2, block);
        // Arity 2 is checked just before the call so a body of the wrong shape fails here.
        return block.invoke(completion, this);

      case 1:
        label = 2;
        Results.throwOnFailure(result);
        return result;

      default:
        ThrowHelper.throwIllegalStateMessage("This coroutine had already completed");
        return null;
    }
  }
}
