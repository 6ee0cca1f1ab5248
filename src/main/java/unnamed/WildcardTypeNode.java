package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

/**
 * A Java wildcard type argument: ?, ? extends T or ? super T.
 */
public final class WildcardTypeNode extends JavaTypeNode {
    public final WildcardType type;

    public WildcardTypeNode(WildcardType type) {
        this.type = type;
    }

    @Override
    public Type getJavaType() {
        return type;
    }

    /** The bound, or null for an unbounded wildcard (or one bounded by Object). */
    public Type getBound() {
        Type[] lower = type.getLowerBounds();
        if (lower.length > 0) {
            return lower[0];
        }
        Type[] upper = type.getUpperBounds();
        return upper.length == 0 || upper[0] == Object.class ? null : upper[0];
    }

    /** True for "? extends T". */
    public boolean isExtends() {
        return type.getLowerBounds().length == 0 && getBound() != null;
    }
}
