/*
 * Wraps a reflective WildcardType and resolves its bounds and annotations through a
 * PathOperations. Bounds are fetched from the wildcard again on each call, and the type name is
 * taken from toString.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

public final class WildcardTypeWrapper extends WildcardTypeImpl {
    public final WildcardType wildcard;
    public final PathOperations operations;

    @Override
    public final TypeProjection getLowerBounds() {
        // Each call builds a new ResolvedList from the wildcard's current lower bounds; nothing is
        // cached.
        return new TypeResolver.ResolvedList(this.wildcard.getLowerBounds(), this.operations);
    }

    @Override
    public final TypeProjection getUpperBounds() {
        return new TypeResolver.ResolvedList(this.wildcard.getUpperBounds(), this.operations);
    }

    @Override
    public final Annotatable getDeclaredAnnotations() {
        // Declared annotations come from operations alone, not from the wildcard.
        return this.operations.toPath();
    }

    @Override
    public final String getTypeName() {
        return toString();
    }

    public final JavaTypeInfo asRawType() {
        this.getComponentType();
        throw null;
    }

    @Override
    public final boolean isSameType(Type other) {
        // A type counts as the same if it is the wrapped wildcard itself, or if the parent's
        // comparison matches.
        if (this.wildcard == other || super.isSameType(other)) {
            return true;
        }
        return false;
    }

    public WildcardTypeWrapper(WildcardType wildcard, PathOperations operations) {
        this.wildcard = wildcard;
        this.operations = operations;
    }
}
