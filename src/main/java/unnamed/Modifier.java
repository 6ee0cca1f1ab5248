package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An ordered chain of modifier elements (padding, size, background, click handling, …) that a
 * layout node applies from outside in.
 */
public interface Modifier {
    Modifier EMPTY = new EmptyModifier();
    Modifier NONE = EMPTY;

    /** This chain followed by other. */
    default Modifier then(Modifier other) {
        if (other == null || other instanceof EmptyModifier) {
            return this;
        }
        return new ConjunctiveFilter(this, other);
    }

    default Modifier withModifier(Modifier other) {
        return then(other);
    }

    /** The element of this chain equal to element, or null when there is none. */
    default Modifier lookup(Object element) {
        for (Modifier item : elements()) {
            if (item.equals(element)) {
                return item;
            }
        }
        return null;
    }

    /** Whether function answers true for this element; a joined chain asks each of its parts. */
    default boolean matches(Transform function) {
        return Boolean.TRUE.equals(function.invoke(this));
    }

    /** function applied to initial and this element; a joined chain folds its parts outermost first. */
    default Object transform(SuspendFunction2 function2, Object initial) {
        return function2.invoke(initial, this);
    }

    /** The elements of the chain, outermost first. */
    default List<Modifier> elements() {
        ArrayList<Modifier> out = new ArrayList<>();
        collect(this, out);
        return out;
    }

    static void collect(Modifier modifier, List<Modifier> out) {
        if (modifier instanceof ConjunctiveFilter) {
            collect(((ConjunctiveFilter) modifier).first, out);
            collect(((ConjunctiveFilter) modifier).second, out);
        } else if (modifier != null && !(modifier instanceof EmptyModifier)) {
            out.add(modifier);
        }
    }
}
