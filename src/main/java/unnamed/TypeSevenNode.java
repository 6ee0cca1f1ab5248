/*
 * Node of type 7 whose execute resets index and position to -1.
 */
package unnamed;

public final class TypeSevenNode extends TypedNode {
   public TypeSevenNode() {
      super(7);
   }

   @Override
   public String toString() {
      return "";
   }

   @Override
   public void execute() {
      this.index = -1;
      this.position = -1;
   }
}
