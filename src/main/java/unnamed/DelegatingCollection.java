package unnamed;

import java.util.Iterator;

/**
 * Every call asks getDelegate() again, so a delegate that changes is picked up on the next call.
 */
public abstract class DelegatingCollection extends DelegatingType {
    @Override
    public final ResolvedType getEntries() {
        return getDelegate().getEntries();
    }

    @Override
    public final TypeScope.Projection getProjection() {
        return getDelegate().getProjection();
    }

    @Override
    public final Iterator iterator() {
        return getDelegate().iterator();
    }
}
