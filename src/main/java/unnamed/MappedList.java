/*
 * Presents a read-only view that applies the visitor to each underlying item when it is read. get
 * runs accept on every call, so results are not cached, and size always follows the underlying
 * list.
 */
package unnamed;

import java.util.List;

public final class MappedList extends AbstractList2 {
    public static final int VERSION = 0;
    public final List items;
    public final Visitor visitor;

    public MappedList(TypeProjection items, Visitor visitor) {
        super(0);
        this.items = items;
        this.visitor = visitor;
    }

    @Override
    public final Object get(int index) {
        // Each item must be a GenericSuperType, and so must the visitor's result; any other type
        // throws ClassCastException.
        Object element = (MemberContainer.GenericSuperType) ((MemberContainer.GenericSuperType) this.items.get(index))
            .accept(this.visitor);
        return element;
    }

    @Override
    public final int size() {
        return this.items.size();
    }
}
