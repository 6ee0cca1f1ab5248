/*
 * Records a selection handle's details on a visitor. It reads the current offset from layout and
 * picks the start or end handle and the left or right anchor from the two flags. It then visits
 * HandleInfoKey with a SelectionHandleInfo.
 */
package unnamed;

import kotlin.Unit;

public final class SelectionHandleSemantics implements Transform {
   public final TextLayoutRef layout;
   public final boolean isStart;
   public final boolean isLeft;

   public SelectionHandleSemantics(TextLayoutRef layout, boolean isStart, boolean isLeft) {
      this.layout = layout;
      this.isStart = isStart;
      this.isLeft = isLeft;
   }

   @Override
   public final Object invoke(Object receiver) {
      Visitor2 visitor = (Visitor2)receiver;
      // Read on each invoke, so the info reflects the layout's offset at that moment.
      long offset = this.layout.currentOffset();
      SwitchEnum handle;
      if (this.isStart) {
         handle = SwitchEnum.SelectionStart;
      } else {
         handle = SwitchEnum.SelectionEnd;
      }

      HandleAnchor anchor;
      if (this.isLeft) {
         anchor = HandleAnchor.Left;
      } else {
         anchor = HandleAnchor.Right;
      }

      // the last flag is false only for the packed unspecified (NaN) offset
      visitor.visit(HandleInfoKey.INSTANCE, new SelectionHandleInfo(handle, offset, anchor, (0x7fffffff7fffffffL & offset) != 9205357640488583168L));
      return Unit.INSTANCE;
   }
}
