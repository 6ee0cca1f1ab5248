package unnamed;

/**
 * A reportable result (a parameter, a cookie, a descriptor). Implementations fill in the parts that apply to them; the others give null.
 */
public interface Outcome {
    default String describe() {
        return toString();
    }

    default String describeOptional() {
        return null;
    }

    default Object getCategory() {
        return null;
    }

    default Object getKind() {
        return null;
    }

    default String getTypeName() {
        return null;
    }

    default String getTag() {
        return null;
    }

    default String getSourceName() {
        return null;
    }

    default Object getValue() {
        return null;
    }

    default String getSecureAttribute() {
        return null;
    }

    default String toHeaderValue() {
        return null;
    }
}
