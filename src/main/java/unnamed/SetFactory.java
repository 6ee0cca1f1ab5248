/*
 * Builds read-only sets that keep first-insertion order. Each method copies into a fresh
 * LinkedHashSet and wraps it unmodifiable, so the set passed in is not changed.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Read-only sets in insertion order: setOf(elements), and a set plus more elements. */
public final class SetFactory {
    private SetFactory() {
    }

    public static Set setOf(Object[] elements) {
        // Duplicates in elements collapse to their first position.
        return Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(elements)));
    }

    public static Set plus(Set set, Object element) {
        LinkedHashSet<Object> result = new LinkedHashSet<>(set);
        // An element already in set keeps its place and is not added twice.
        result.add(element);
        return Collections.unmodifiableSet(result);
    }

    public static Set plus(Set set, Object[] elements) {
        LinkedHashSet<Object> result = new LinkedHashSet<>(set);
        result.addAll(Arrays.asList(elements));
        return Collections.unmodifiableSet(result);
    }

    public static Set plus(Set set, Collection elements) {
        LinkedHashSet<Object> result = new LinkedHashSet<>(set);
        result.addAll(elements);
        return Collections.unmodifiableSet(result);
    }
}
