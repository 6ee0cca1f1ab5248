/*
 * A suspend lambda with four variants, chosen by label. Each variant rethrows a failed result and
 * then sends one fixed decoded message to the TimedReporter. create() builds a fresh copy bound to
 * a new continuation, keeping the same sink and a label that selects the same branch. invoke()
 * runs create and then invokeSuspend in one step. No branch of invokeSuspend suspends, so invoke
 * returns Unit directly.
 */
package unnamed;

import kotlin.Unit;

public final class DragCoroutine extends KindedNode implements SuspendFunction2 {
   // Selects which message is reported.
   public final int label;
   public final TimedReporter sink;

   /**
    * The label is stored unchanged, so only create folds out-of-range labels.
    */
   public DragCoroutine(TimedReporter sink, Continuation3 continuation, int label) {
      super(2, continuation);
      this.label = label;
      this.sink = sink;
   }

   @Override
   public final Continuation3 create(Continuation3 completion, Object value) {
      int label = this.label;
      TimedReporter sink = this.sink;
      // A label outside 0 to 2 is rebuilt as 3. The copy still falls into the default branch of
      // invokeSuspend, as the original would have.
      switch (label) {
         case 0:
            return new DragCoroutine(sink, completion, 0);
         case 1:
            return new DragCoroutine(sink, completion, 1);
         case 2:
            return new DragCoroutine(sink, completion, 2);
         default:
            return new DragCoroutine(sink, completion, 3);
      }
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      int label = this.label;
      Unit unit = Unit.INSTANCE;
      TaskScope coroutineScope = (TaskScope) scope;
      Continuation3 continuation = (Continuation3) completion;
      // Every branch does the same thing. The scope is handed to create as its value, and create
      // does not read it.
      switch (label) {
         case 0: {
            ((DragCoroutine) this.create(continuation, coroutineScope)).invokeSuspend(unit);
            return unit;
         }
         case 1: {
            ((DragCoroutine) this.create(continuation, coroutineScope)).invokeSuspend(unit);
            return unit;
         }
         case 2: {
            ((DragCoroutine) this.create(continuation, coroutineScope)).invokeSuspend(unit);
            return unit;
         }
         default: {
            ((DragCoroutine) this.create(continuation, coroutineScope)).invokeSuspend(unit);
            return unit;
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int label = this.label;
      Unit unit = Unit.INSTANCE;
      TimedReporter sink = this.sink;
      // The label picks which of four decoded messages is reported. Labels other than 0, 1 and 2
      // all report the default message.
      switch (label) {
         case 0:
            // Results.throwOnFailure runs before reporting, so a failed resume never reaches the
            // sink.
            Results.throwOnFailure(result);
            sink.report(ComposeHelpers.decodeString(-3336780009868329710L));
            return unit;
         case 1:
            Results.throwOnFailure(result);
            sink.report(ComposeHelpers.decodeString(-3336780709947998958L));
            return unit;
         case 2:
            Results.throwOnFailure(result);
            sink.report(ComposeHelpers.decodeString(-3336810529905935086L));
            return unit;
         default:
            Results.throwOnFailure(result);
            sink.report(ComposeHelpers.decodeString(-3336811247165473518L));
            return unit;
      }
   }
}
