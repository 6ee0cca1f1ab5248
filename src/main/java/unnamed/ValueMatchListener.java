/*
 * Visitor that sets matched when a visited value is the target object itself, compared by
 * identity. matched is never reset.
 */
package unnamed;

public final class ValueMatchListener implements Visitor2 {
   public boolean matched;
   public final ValueHolder target;

   public ValueMatchListener(ValueHolder target) {
      this.target = target;
   }

   @Override
   public final void visit(AccessibilityKey key, Object value) {
      if(value == this.target) {
         this.matched = true;
      }
   }
}
