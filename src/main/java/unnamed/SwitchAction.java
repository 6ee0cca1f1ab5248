/*
 * Callable holding a collector, a target and a case index fixed at construction. Each apply call
 * renders one item through a helper chosen by that index and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class SwitchAction implements SuspendFunction2 {
   public final int caseIndex;
   public final FlowCollector receiver;
   public final Action4 target;

   public SwitchAction(FlowCollector receiver, Action4 target, int flags, int caseIndex) {
      this.caseIndex = caseIndex;
      this.receiver = receiver;
      this.target = target;
   }

   @Override
   public final Object apply(final Object composerArg, final Object changed) {
      int index = this.caseIndex;
      Unit unit = Unit.INSTANCE;
      Action4 target = this.target;
      FlowCollector collector = this.receiver;
      Composer composer = (Composer)composerArg;
      ((Integer)changed).intValue();
      // Index 0 calls Bits.renderItem and any other index calls LazyFactory.RenderListItem, both
      // with the same mask.
      switch (index) {
         case 0:
         Bits.renderItem(collector, target, composer, Bits.bitMask(49));
         break;
         default:
         LazyFactory.RenderListItem(collector, target, composer, Bits.bitMask(49));
         break;
      }

      return unit;
   }
}
