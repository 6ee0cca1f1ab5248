/*
 * Read-only List over a delegate list of ReadOnlyItem elements, and itself also a ReadOnlyItem.
 * Every mutating method, including the addFirst and removeLast family, throws
 * UnsupportedOperationException, while size, lookups and searches are forwarded to the delegate.
 * Iterators, list iterators and sub-lists come wrapped in Collections.unmodifiableList, so changes
 * cannot pass through them either. The delegate is held by reference, so changes made to it
 * directly show through.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.function.UnaryOperator;

public final class ReadOnlyList implements ReadOnlyItem, List, Annotation2 {
    public final List delegate;

    public ReadOnlyList(List list) {
        delegate = list;
    }

    public final void addFirst(Object value) {
        throw new UnsupportedOperationException(EncodedStrings.decode(-3336567701044953838L));
    }

    public final void addLast(Object value) {
        throw new UnsupportedOperationException(EncodedStrings.decode(-3336567924383253230L));
    }

    public final Object removeFirst() {
        throw new UnsupportedOperationException(EncodedStrings.decode(-3336568147721552622L));
    }

    public final Object removeLast() {
        throw new UnsupportedOperationException(EncodedStrings.decode(-3336568371059852014L));
    }

    @Override
    public final Object get(int index) {
        // Casts each element to ReadOnlyItem, so a delegate holding any other type fails with
        // ClassCastException on access.
        return (ReadOnlyItem) this.delegate.get(index);
    }

    @Override // java.util.Collection
    public final boolean add(Object element) {
        throw new UnsupportedOperationException(EncodedStrings.decode(-3336567031030055662L));
    }

    @Override // java.util.List
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException(EncodedStrings.decode(-3336567254368355054L));
    }

    @Override // java.util.List
    public final boolean addAll(int index, Collection elements) {
        throw new UnsupportedOperationException(EncodedStrings.decode(-3336564127632163566L));
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException(EncodedStrings.decode(-3336563904293864174L));
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException(EncodedStrings.decode(-3336564797647061742L));
    }

    @Override
    public final boolean contains(Object element) {
        // Null or non-ReadOnlyItem arguments answer false without consulting the delegate.
        if (element == null || !(element instanceof ReadOnlyItem)) {
            return false;
        }
        return this.delegate.contains((ReadOnlyItem) element);
    }

    @Override
    public final boolean containsAll(Collection elements) {
        // Unlike contains, passes the collection through without the ReadOnlyItem filter, so
        // matching follows the delegate's own containsAll.
        return this.delegate.containsAll(elements);
    }

    @Override
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public final int indexOf(Object element) {
        // Returns -1 for null or non-ReadOnlyItem arguments, the same filter contains applies.
        if (element == null || !(element instanceof ReadOnlyItem)) {
            return -1;
        }
        return this.delegate.indexOf((ReadOnlyItem) element);
    }

    @Override
    public final Iterator iterator() {
        // Wrapped so that remove on the returned iterator throws instead of altering the delegate.
        return Collections.unmodifiableList(this.delegate).iterator();
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (element == null || !(element instanceof ReadOnlyItem)) {
            return -1;
        }
        return this.delegate.lastIndexOf((ReadOnlyItem) element);
    }

    @Override
    public final ListIterator listIterator() {
        // The list iterator is wrapped too, so its set, add and remove throw.
        return Collections.unmodifiableList(this.delegate).listIterator();
    }

    @Override
    public final ListIterator listIterator(int index) {
        // Starts at index, with the same unmodifiable wrapping.
        return Collections.unmodifiableList(this.delegate).listIterator(index);
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException(EncodedStrings.decode(-3336565467661959918L));
    }

    @Override // java.util.Collection
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException(EncodedStrings.decode(-3336563680955564782L));
    }

    @Override
    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException(EncodedStrings.decode(-3336564350970462958L));
    }

    @Override // java.util.List
    public final void replaceAll(UnaryOperator operator) {
        throw new UnsupportedOperationException(EncodedStrings.decode(-3336566584353456878L));
    }

    @Override
    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException(EncodedStrings.decode(-3336564574308762350L));
    }

    @Override // java.util.List
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException(EncodedStrings.decode(-3336567477706654446L));
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override // java.util.List
    public final void sort(Comparator comparator) {
        throw new UnsupportedOperationException(EncodedStrings.decode(-3336566807691756270L));
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // The sub-list is a view of the delegate from fromIndex up to toIndex exclusive, made
        // unmodifiable like the iterators.
        return Collections.unmodifiableList(this.delegate.subList(fromIndex, toIndex));
    }

    @Override
    public final Object[] toArray() {
        // Hands array building to CollectionUtils, passing this wrapper rather than the delegate.
        return CollectionUtils.toArrayOf(this);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return CollectionUtils.toArrayTyped(this, array);
    }
}
