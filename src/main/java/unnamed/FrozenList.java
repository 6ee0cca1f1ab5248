/*
 * Gives List default accessors that throw on the wrong size, plus a filter. The filter copies the
 * matching elements into a new list wrapped by Of, whose get and size read that list directly.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * A read-only list with access to its only or first element and filtering by a matcher.
 */
public interface FrozenList<T> extends List<T> {

    default T getFirst() {
        if (isEmpty()) {
            throw new IllegalStateException("List is empty");
        }
        return get(0);
    }

    default T getOnly() {
        // Throws for an empty list and for any list longer than one element. The message prints
        // the list's contents.
        if (size() != 1) {
            throw new IllegalStateException("Expected exactly one element in " + this);
        }
        return get(0);
    }

    default FrozenList<T> filter(Matcher2 matcher) {
        List<T> matching = new ArrayList<>();
        for (T element : this) {
            // Keeps iteration order. When nothing matches, the result is an empty Of, not null.
            if (matcher.matches(element)) {
                matching.add(element);
            }
        }
        return new Of<>(matching);
    }

    /** A frozen view of a given list. */
    final class Of<T> extends AbstractList<T> implements FrozenList<T> {
        public final List<T> elements;

        public Of(List<T> elements) {
            this.elements = elements;
        }

        @Override
        public T get(int index) {
            return elements.get(index);
        }

        @Override
        public int size() {
            return elements.size();
        }
    }
}
