/*
 * Presents a method's parameter types as a read-only list of ParameterInfo objects that are built
 * when each element is requested. Each element gets its position and a slot offset, which get
 * computes from the method's modifiers and from the stack sizes of the types before it.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ArgumentList extends WrapperList {
    public final MethodInfo context;
    public final List items;

    public ArgumentList(MethodInfo context, List items) {
        super(0);
        this.context = context;
        this.items = items;
    }

    @Override
    public final Object get(int i) {
        // the first slot is taken unless flag 8 is set
        int offset = this.context.hasModifier(8) ? 0 : 1;

        // The offset is the sum of the stack sizes of all earlier items, so each call costs O(i);
        // for example, with flag 8 clear and item 0 of size 2, get(1) gets offset 3.
        List l = this.items;
        for (int j = 0; j < i; ++j) {
            offset += ((JavaTypeInfo) l.get(j)).getStackSize().size;
        }

        MemberContainer.GenericSuperType type = ((JavaTypeInfo) l.get(i)).asGenericType();
        return new ParameterInfo(this.context, type, Collections.EMPTY_LIST, null, null, i, offset);
    }

    @Override
    public final int size() {
        return items.size();
    }
}
