/*
 * A filtered view of an ItemCollection that exposes only the items whose class name is non-null
 * and passes filter. Lookups by class name reach the wrapped collection only when the name itself
 * passes filter. Iteration copies the matching items into a new list on each call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class FilteredIterable implements ItemCollection {

    public final ItemCollection items;
    public final Transform filter;

    public FilteredIterable(ItemCollection items, Transform filter) {
        this.items = items;
        this.filter = filter;
    }

    // False as soon as one item has a class name that passes the filter.
    @Override
    public final boolean isEmpty() {
        Iterable receiver = this.items;
        boolean found = false;
        // A Collection that is known to be empty needs no iterator. Items with a null class name
        // never count, so items holding only such items is reported empty.
        if (!(receiver instanceof Collection) || !((Collection) receiver).isEmpty()) {
            Iterator iterator = receiver.iterator();
            while (iterator.hasNext()) {
                ClassName it = ((Item) iterator.next()).getClassName();
                if (it != null && (Boolean) this.filter.test(it)) {
                    found = true;
                    break;
                }
            }
        }

        return !found;
    }

    @Override
    public final boolean contains(ClassName value) {
        // A name that filter rejects gives false even when items holds it.
        if ((Boolean) this.filter.test(value)) {
            return this.items.contains(value);
        }
        return false;
    }

    @Override
    public final Item find(ClassName value) {
        if ((Boolean) this.filter.test(value)) {
            return this.items.find(value);
        }
        return null;
    }

    @Override
    public final Iterator iterator() {
        // The copy is a snapshot: later changes to items do not show in the returned iterator, and
        // removal through it touches only the copy.
        ArrayList destination = new ArrayList<>();
        Iterator iterator = this.items.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            ClassName it = ((Item) element).getClassName();
            if (it != null && (Boolean) this.filter.test(it)) {
                destination.add(element);
            }
        }
        return destination.iterator();
    }

}
