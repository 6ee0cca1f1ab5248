/*
 * A read-only JSON array seen through the List interface. Queries go straight to content, every
 * mutator throws UnsupportedOperationException, and the iterators and subList come from an
 * AbstractList view over content. Because content is the same list reference, a change made to it
 * directly shows through all of these.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

/** A JSON array; content holds its elements. */
public final class JsonArray extends JsonElement implements List {
    public final List content;
    private final AbstractList view;

    public JsonArray(List content) {
        this.content = content;
        // The view defines only get and size, and AbstractList builds iterators and subList from
        // them. Its inherited add, set and remove throw UnsupportedOperationException, so
        // iterator.remove, ListIterator.set and subList changes are refused too.
        this.view = new AbstractList() {
            @Override
            public Object get(int index) {
                // Reads content on each call, so the view always reflects the current list rather
                // than a copy.
                return JsonArray.this.content.get(index);
            }

            @Override
            public int size() {
                return JsonArray.this.content.size();
            }
        };
    }

    @Override public int size() { return content.size(); }
    @Override public boolean isEmpty() { return content.isEmpty(); }
    @Override public boolean contains(Object o) { return content.contains(o); }
    @Override public java.util.Iterator iterator() { return view.iterator(); }
    @Override public Object[] toArray() { return content.toArray(); }
    @Override public Object[] toArray(Object[] a) { return content.toArray(a); }
    /**
     * Every mutating List method throws instead of touching content, so the array can't be changed
     * through this interface.
     */
    @Override public boolean add(Object o) { throw new UnsupportedOperationException("JsonArray is read-only"); }
    @Override public boolean remove(Object o) { throw new UnsupportedOperationException("JsonArray is read-only"); }
    @Override public boolean containsAll(java.util.Collection c) { return content.containsAll(c); }
    @Override public boolean addAll(java.util.Collection c) { throw new UnsupportedOperationException("JsonArray is read-only"); }
    @Override public boolean addAll(int index, java.util.Collection c) { throw new UnsupportedOperationException("JsonArray is read-only"); }
    @Override public boolean removeAll(java.util.Collection c) { throw new UnsupportedOperationException("JsonArray is read-only"); }
    @Override public boolean retainAll(java.util.Collection c) { throw new UnsupportedOperationException("JsonArray is read-only"); }
    @Override public void clear() { throw new UnsupportedOperationException("JsonArray is read-only"); }
    @Override public Object get(int index) { return content.get(index); }
    @Override public Object set(int index, Object element) { throw new UnsupportedOperationException("JsonArray is read-only"); }
    @Override public void add(int index, Object element) { throw new UnsupportedOperationException("JsonArray is read-only"); }
    @Override public Object remove(int index) { throw new UnsupportedOperationException("JsonArray is read-only"); }
    @Override public int indexOf(Object o) { return content.indexOf(o); }
    @Override public int lastIndexOf(Object o) { return content.lastIndexOf(o); }
    @Override public java.util.ListIterator listIterator() { return view.listIterator(); }
    @Override public java.util.ListIterator listIterator(int index) { return view.listIterator(index); }
    @Override public List subList(int fromIndex, int toIndex) { return view.subList(fromIndex, toIndex); }
    /**
     * Only another JsonArray with equal content is equal. The hash is content's hash, so equal
     * arrays hash alike.
     */
    @Override public boolean equals(Object o) { return o instanceof JsonArray && content.equals(((JsonArray) o).content); }
    @Override public int hashCode() { return content.hashCode(); }
}
