/*
 * Key pairing a reflective TypeVariable with an int index. Two keys are equal only when they have
 * the exact same class, the same index and equal variables. The hash combines the class hash, the
 * variable's hash and the index in that order.
 */
package unnamed;

import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.TypeVariable;

public final class TypeVariableKey extends SecurityAwareBase {
    public final TypeVariable variable;
    public final int index;

    static {
        if (SecurityAwareBase.runPrivileged(PrivilegedLookup.findMethod(Probe.class, null)) != null) {
            ThrowHelper.throwClassCast();
        }
    }

    public TypeVariableKey(TypeVariable variable, int index) {
        this.variable = variable;
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        // Checks the exact runtime class rather than using instanceof, so only TypeVariableKey
        // instances can compare equal.
        Class c = other.getClass();
        if (c != TypeVariableKey.class) {
            return false;
        }
        TypeVariableKey that = (TypeVariableKey) other;
        int otherInt = that.index;
        if (this.index != otherInt) {
            return false;
        }
        // The index is compared before the variable, so the cheaper int check can reject first.
        if (!this.variable.equals(that.variable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Class c = TypeVariableKey.class;
        // Computes (classHash * 31 + variable.hashCode()) * 31 + index, covering the two fields
        // equals compares.
        int firstPart = c.hashCode() * 31;
        int secondPart = (firstPart + this.variable.hashCode()) * 31;
        int result = secondPart + this.index;
        return result;
    }

    @Override
    public final AnnotatedElement asAnnotatedElement() {
        throw null;
    }
}
