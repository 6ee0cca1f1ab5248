/*
 * Labels an enum constant and compares keys by the ClassDescription of the constant's declaring
 * class plus the constant name, so equality does not rely on enum identity; getLabel and toString
 * both return the name.
 */
package unnamed;

public final class EnumKey implements Labeled2 {
    public final Enum value;
    public transient int cachedHash;

    public EnumKey(Enum value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EnumKey)) {
            return false;
        }
        EnumKey otherKey = (EnumKey) other;
        return getEnumType().equals(otherKey.getEnumType()) && value.name().equals(otherKey.value.name());
    }

    @Override
    public final int hashCode() {
        // A zero cache means the hash is not yet computed; a hash that really is zero is
        // recomputed on every call, and 0 is returned.
        int result = cachedHash;
        if (result != 0) {
            return result;
        }
        int h = getEnumType().hashCode() * 31;
        int newHash = h + value.name().hashCode();
        // a zero hash is not cached
        if (newHash == 0) {
            return cachedHash;
        }
        cachedHash = newHash;
        return newHash;
    }

    @Override
    public final String toString() {
        return value.name();
    }

    public final MemberContainer getEnumType() {
        return ClassDescription.forType(value.getDeclaringClass());
    }

    @Override
    public final String getLabel() {
        return value.name();
    }
}
