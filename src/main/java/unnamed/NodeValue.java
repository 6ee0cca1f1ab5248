/*
 * Wraps one ChildNode in an AbstractValue subtype and keeps it in a public final field.
 */
package unnamed;

public final class NodeValue extends AbstractValue {
   public final ChildNode value;

   public NodeValue(ChildNode value) {
      this.value = value;
   }
}
