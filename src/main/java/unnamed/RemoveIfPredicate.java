package unnamed;

import java.util.function.Predicate;

// Adapts a one-argument action that answers a Boolean to Collection.removeIf.
public final class RemoveIfPredicate implements Predicate {
    public final int kind;
    public final Transform test;

    public RemoveIfPredicate(int kind, Transform test) {
        this.kind = kind;
        this.test = test;
    }

    @Override
    public final boolean test(Object value) {
        return (Boolean) this.test.invoke(value);
    }
}
