/*
 * Adapts a Transform to a raw Predicate: test runs the transform on the argument and unboxes the
 * result as a boolean.
 */
package unnamed;

import java.util.function.Predicate;

public final class FunctionPredicate implements Predicate {

    public final Transform transform;

    public final int kind;

    public FunctionPredicate(Transform transform, int kind) {
        this.kind = kind;
        this.transform = transform;
    }

    @Override
    public final boolean test(Object o) {
        int kind = this.kind;
        Transform transform = this.transform;
        // Both branches make the same call, so kind never changes the result.
        switch (kind) {
            case 0:
                return (boolean) transform.transform(o);
            default:
                return (boolean) transform.transform(o);
        }
    }
}
