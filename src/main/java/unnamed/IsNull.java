/*
 * Matches only null: matches returns true exactly when its argument is null. Equality is by exact
 * runtime class, so every IsNull instance, INSTANCE included, is equal to the others and shares
 * one hash code.
 */
package unnamed;

/**
 * Matcher that matches null values.
 */
public final class IsNull extends Matcher2 {
    public static final IsNull INSTANCE = new IsNull();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        Class<?> clazz = obj.getClass();
        return IsNull.class == clazz;
    }

    @Override
    public int hashCode() {
        return IsNull.class.hashCode();
    }

    @Override
    public String toString() {
        return "isNull()";
    }

    @Override
    public boolean matches(Object o) {
        return o == null;
    }
}
