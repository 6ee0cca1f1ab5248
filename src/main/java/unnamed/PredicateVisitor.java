/*
 * Visitor that reduces pair and reference visits to one test of the second argument; subclasses
 * supply only test, and the first argument is ignored.
 */
package unnamed;

public abstract class PredicateVisitor extends BaseVisitor {
    public abstract boolean test(Item item);

    @Override
    public final boolean visitPair(Node v1, Node v2) {
        return test(v2);
    }

    @Override
    public final boolean visitRef(Node left, Reference right) {
        return test(right);
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
