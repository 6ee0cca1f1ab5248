package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Replaces the type parameters of one member by those of another (position by position). */
public final class TypeParameterSubstitutor {
    public static final TypeParameterSubstitutor EMPTY = new TypeParameterSubstitutor(new HashMap<>());

    public final Map<Object, Object> map;

    public TypeParameterSubstitutor(Map<Object, Object> map) {
        this.map = map;
    }

    /** The type with a parameter of the first member replaced by the matching one of the second. */
    public final Projection substitute(TypeRef type, Variance variance) {
        Object mapped = this.map.get(type);
        return new Projection(mapped instanceof TypeRef ? (TypeRef) mapped : type, variance);
    }

    /** A substituted type and the variance it is used with. */
    public static final class Projection {
        public final TypeRef type;
        public final Variance variance;

        public Projection(TypeRef type, Variance variance) {
            this.type = type;
            this.variance = variance;
        }
    }
}
