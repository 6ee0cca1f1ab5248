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

    default String getType() {
        return null;
    }

    default String getName() {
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

    /**
     * Which kind of request key this is (the downloaders tag errors with it). Keys that name it
     * getKind or getCategory hand it on here; others are UNKNOWN.
     */
    default ErrorOrigin getOrigin() {
        Object kind = getKind();
        if (kind instanceof ErrorOrigin) {
            return (ErrorOrigin) kind;
        }
        Object category = getCategory();
        if (category instanceof ErrorOrigin) {
            return (ErrorOrigin) category;
        }
        return ErrorOrigin.UNKNOWN;
    }
}
