package unnamed;

import java.util.Collection;
import java.util.Set;

/**
 * A registry with nothing registered. Lookups always return null, so callers must handle null.
 * Every set getter returns the same shared empty set.
 */
public final class NoOpProvider implements ClassRegistry {
    public static final NoOpProvider INSTANCE;

    static {
        INSTANCE = new NoOpProvider();
    }

    @Override
    public final Set getTypes() {
        return java.util.Collections.EMPTY_SET;
    }

    @Override
    public final Set getKeys() {
        return java.util.Collections.EMPTY_SET;
    }

    @Override
    public final RegisteredClass getClassInfo(EnumBase enumBase) {
        return null;
    }

    @Override
    public final MethodInfo getMethodInfo(EnumBase enumBase) {
        return null;
    }

    @Override
    public final Collection getFieldsOf(EnumBase enumBase) {
        return EmptyLists.info;
    }

    @Override
    public final Set getNames() {
        return java.util.Collections.EMPTY_SET;
    }
}
