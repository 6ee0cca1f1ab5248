package unnamed;

/**
 * Holds one ChildNode, fixed at construction.
 */
public final class NodeValue extends ValueBase {
   public final ChildNode value;

   public NodeValue(ChildNode value) {
      this.value = value;
   }
}
