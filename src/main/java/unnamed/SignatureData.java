/*
 * Holds a method's name, return type and parameter types as one value, so two methods match only
 * when all three are equal. hashCode mixes the same three fields, so equal tokens land in the same
 * hash bucket.
 */
package unnamed;

import java.util.List;

/** A method's signature token: its name, return type and parameter types, equal by all three. */
public final class SignatureData {
    public final String name;
    public final Object returnType;
    public final List parameterTypes;

    public SignatureData(String name, Object returnType, List parameterTypes) {
        this.name = name;
        this.returnType = returnType;
        this.parameterTypes = parameterTypes;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SignatureData)) {
            return false;
        }
        SignatureData that = (SignatureData) other;
        // All three fields must be non-null, since each is dereferenced here and in hashCode.
        return name.equals(that.name) && returnType.equals(that.returnType) && parameterTypes.equals(that.parameterTypes);
    }

    @Override
    public int hashCode() {
        return (name.hashCode() * 31 + returnType.hashCode()) * 31 + parameterTypes.hashCode();
    }

    @Override
    public String toString() {
        return returnType + " " + name + parameterTypes;
    }
}
