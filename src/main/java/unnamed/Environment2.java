/*
 * Resolves type names from a fixed map over an empty scope. createPlaceholder returns a resolved
 * result when the map holds a type for the name, and an unresolved result when it does not.
 * Equality requires the superclass check to pass, the exact same class and equal maps. The hash
 * combines the superclass hash times 31 with the map's hash.
 */
package unnamed;

import java.util.HashMap;

public final class Environment2 extends TypeDescriptorResolver {
    public static final int VERSION = 0;
    public final HashMap bindings;

    public Environment2(Registry loader, HashMap bindings) {
        super(loader, EmptyScope.INSTANCE);
        this.bindings = bindings;
    }

    @Override
    public final boolean equals(Object other) {
        // The superclass comparison must succeed first, even when comparing an object with itself.
        if (super.equals(other)) {
            if (this != other) {
                if (other == null) {
                    return false;
                }
                // Requires the exact same class, so instances of other resolver classes never
                // compare equal.
                if (!(Environment2.class == other.getClass())) {
                    return false;
                }
                HashMap otherBindings = ((Environment2) other).bindings;
                return this.bindings.equals(otherBindings);
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int superHash = super.hashCode();
        return this.bindings.hashCode() + (superHash * 31);
    }

    @Override
    public final NameResult createPlaceholder(String name) {
        MemberContainer type = (MemberContainer) this.bindings.get(name);
        // A missing name and a name mapped to null both produce an unresolved result.
        if (type == null) {
            return new UnresolvedName(name);
        }
        return new ResolvedNameResult(type);
    }
}
