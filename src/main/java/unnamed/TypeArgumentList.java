/*
 * Presents an array of reflective types as a list of generic types. The array is wrapped, not
 * copied, and each get resolves its element anew against the default type context, with no
 * caching.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

public final class TypeArgumentList extends AbstractList2<MemberContainer.GenericSuperType> {
    public final List<Type> types;

    public TypeArgumentList(Type... types) {
        super(0);
        this.types = Arrays.asList(types);
    }

    @Override public final MemberContainer.GenericSuperType get(int index) {
        return TypeResolver.resolve(types.get(index), DefaultTypeContext.INSTANCE);
    }

    @Override public final int size() {
        return types.size();
    }
}
