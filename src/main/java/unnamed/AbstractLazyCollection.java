/*
 * Answers a type's interface, superclass and iteration queries from its erasure and wraps the
 * results in lazy views. getSuperType returns null when the erasure has no superclass.
 */
package unnamed;

import java.util.Iterator;

public abstract class AbstractLazyCollection extends DelegatingType {

    @Override
    public final TypeProjection getInterfaceTypes() {
        return new LazyInterfaceList(this, asErasure().getInterfaces());
    }

    @Override
    public final MemberContainer.GenericSuperType getSuperType() {
        if (asErasure().getSuperClass() == null) {
            return null;
        }
        return new LazySuperClass(this);
    }

    @Override
    public final Iterator iterator() {
        return new TypeHierarchyIterator(this);
    }
}
