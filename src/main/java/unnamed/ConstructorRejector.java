/*
 * Visitor that throws an IllegalStateException naming the node whenever a constructor node is
 * visited, since every kind value falls into the same default branch.
 */
package unnamed;

import kotlin.Unit;

public final class ConstructorRejector extends AbstractVisitor {
    public final int kind;

    public ConstructorRejector(final Delegate delegate, final int kind) { super(delegate); this.kind = kind; }

    @Override
    public final Object visitConstructor(final Node node, final Object data) {
        switch (kind) {
            default: {
                // The data argument is cast to Unit first, so a non-Unit argument fails with
                // ClassCastException instead.
                final Unit unit = (Unit) data;
                throw new IllegalStateException("No constructors should appear here: " + node);
            }
        }
    }
}
