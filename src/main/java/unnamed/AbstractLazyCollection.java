package unnamed;

import java.util.Iterator;

public abstract class AbstractLazyCollection extends DelegatingType {

    @Override
    public final TypeProjection getInterfaces() {
        return new LazyInterfaceList(this, delegate().getInterfaces());
    }

    @Override
    public final MemberContainer.GenericSuperType getSuperClass() {
        // Null here mirrors the delegate, so types without a superclass still report null.
        if (delegate().getSuperClass() == null) {
            return null;
        }
        return new LazySuperClass(this);
    }

    @Override
    public final Iterator iterator() {
        return new TypeHierarchyIterator(this);
    }
}
