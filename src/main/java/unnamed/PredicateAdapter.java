/*
 * Adapts a Transform into a java.util.function.Predicate by casting the Transform's result to
 * Boolean.
 */
package unnamed;

import java.util.function.Predicate;

/** A stream predicate over a Boolean-returning function. */
public final class PredicateAdapter implements Predicate {
    public final Transform function;
    public final int kind;

    public PredicateAdapter(Transform function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        // A non-Boolean result throws ClassCastException, and a null result throws
        // NullPointerException on unboxing.
        return ((Boolean) this.function.invoke(value)).booleanValue();
    }
}
