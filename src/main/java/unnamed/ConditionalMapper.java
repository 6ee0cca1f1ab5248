/*
 * Two-argument suspend lambda that answers a yes/no question about its first argument. invoke
 * never works on this instance directly: it builds a fresh copy through create, with the first
 * argument stored in captured and the second as its completion, then runs invokeSuspend on that
 * copy with Unit. invokeSuspend compares captured against one enum constant chosen by mode.
 */
package unnamed;

import kotlin.Unit;

/**
 * Mode 0 tests a CompositionHost state. Any other mode tests a StartPhase value.
 */
public final class ConditionalMapper extends KindedNode implements SuspendFunction2 {
   public final int mode;
   /**
    * Set only on copies made by create. The instance that create is called on keeps its own value.
    */
   public Object captured;

   public ConditionalMapper(int arity, Continuation3 completion, int mode) {
      super(arity, completion);
      this.mode = mode;
   }

   @Override
   public final Object invoke(final Object first, final Object second) {
      final int mode = this.mode;
      Unit unit = Unit.INSTANCE;
      switch (mode) {
         default: {
            final StartPhase phase = (StartPhase) first;
            return ((ConditionalMapper) create((Continuation3) second, phase)).invokeSuspend(unit);
         }
         case 0: {
            final CompositionHost.State state = (CompositionHost.State) first;
            return ((ConditionalMapper) create((Continuation3) second, state)).invokeSuspend(unit);
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      final int mode = this.mode;
      switch (mode) {
         default: {
            Results.throwOnFailure(result);
            StartPhase phase = (StartPhase) this.captured;
            // True for any phase other than START, including when captured is still null.
            return phase != StartPhase.START;
         }
         case 0: {
            Results.throwOnFailure(result);
            CompositionHost.State state = (CompositionHost.State) this.captured;
            return state == CompositionHost.State.ShutDown;
         }
      }
   }

   @Override
   public final Continuation3 create(Continuation3 completion, Object value) {
      switch (this.mode) {
         default: {
            // Every nonzero mode builds a mode-1 copy, so, for example, mode 5 behaves exactly
            // like mode 1 once invoked.
            ConditionalMapper mapper = new ConditionalMapper(2, completion, 1);
            mapper.captured = value;
            return mapper;
         }
         case 0: {
            ConditionalMapper mapper = new ConditionalMapper(2, completion, 0);
            mapper.captured = value;
            return mapper;
         }
      }
   }
}
