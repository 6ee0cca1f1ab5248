/*
 * Forwards the super type, interface types and iteration to whatever getDelegate returns, calling
 * it afresh on each request.
 */
package unnamed;

import java.util.Iterator;

public abstract class DelegatingCollection extends DelegatingType {
    @Override
    public final MemberContainer.GenericSuperType getSuperType() {
        return getDelegate().getSuperType();
    }

    @Override
    public final TypeProjection getInterfaceTypes() {
        return getDelegate().getInterfaceTypes();
    }

    @Override
    public final Iterator iterator() {
        return getDelegate().iterator();
    }
}
