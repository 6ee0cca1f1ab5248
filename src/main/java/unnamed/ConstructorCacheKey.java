/*
 * Hashable key pairing a class with a list of parameter types, equal only when both parts are
 * equal.
 */
package unnamed;

import java.util.ArrayList;

public final class ConstructorCacheKey {
    public final Class targetClass;
    public final ArrayList parameterTypes;

    public ConstructorCacheKey(Class targetClass, ArrayList parameterTypes) {
        this.targetClass = targetClass;
        this.parameterTypes = parameterTypes;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ConstructorCacheKey)) {
            return false;
        } else {
            ConstructorCacheKey that = (ConstructorCacheKey)other;
            return !this.targetClass.equals(that.targetClass) ? false : this.parameterTypes.equals(that.parameterTypes);
        }
    }

    public int hashCode() {
        int result = this.targetClass.hashCode();
        result = result * 31 + this.parameterTypes.hashCode();
        // This term is constant, since Boolean.hashCode(true) is 1231, so only class and parameter
        // types vary the hash, matching equals: hash = (c*31 + p)*31 + 1231.
        result = result * 31 + Boolean.hashCode(true);
        return result;
    }

    public String toString() {
        return "CreateInstanceConstructorCacheKey(targetClass=" + this.targetClass + ", parameterTypes=" + this.parameterTypes + ", isPublic=" + true + ')';
    }
}
