package unnamed;

import java.util.List;

/** A method's type token: its return type and parameter types, equal by both (SignatureData without the name). */
public final class SignatureKey {
    public final Object returnType;
    public final List parameterTypes;

    public SignatureKey(Object returnType, List parameterTypes) {
        this.returnType = returnType;
        this.parameterTypes = parameterTypes;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SignatureKey)) {
            return false;
        }
        SignatureKey that = (SignatureKey) other;
        return returnType.equals(that.returnType) && parameterTypes.equals(that.parameterTypes);
    }

    @Override
    public int hashCode() {
        return returnType.hashCode() * 31 + parameterTypes.hashCode();
    }
}
