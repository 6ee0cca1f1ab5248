/*
 * List view that turns each JavaTypeInfo in delegate into an ElementInfo; since delegate is always
 * the empty list, size is 0.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collections;
import java.util.List;

public final class ElementList extends AbstractList {
    public final List delegate;

    public ElementList() {
        this.delegate = Collections.EMPTY_LIST;
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final Object get(int index) {
        // Builds a new ElementInfo on every call, so repeated gets return distinct objects.
        return new ElementInfo(((JavaTypeInfo) this.delegate.get(index)).getTypeName(), Collections.EMPTY_LIST, null, null);
    }
}
