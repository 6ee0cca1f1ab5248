/*
 * Signature matcher that delegates to a Matcher2 on an EnclosingMethod's return type. Equality and
 * hashing combine the superclass result with the wrapped matcher.
 */
package unnamed;

// Matches when the wrapped target accepts the method's return type.
public final class ReturnsSignature extends SignatureBase {
    public final Matcher2 target;

    public ReturnsSignature(Matcher2 returnType) {
        super();
        this.target = returnType;
    }

    @Override
    public boolean matches(Object actual) {
        // actual must be an EnclosingMethod, or the cast throws ClassCastException.
        MemberContainer.GenericSuperType actualLines = ((EnclosingMethod) actual).getReturnType();
        return target.matches(actualLines);
    }

    @Override
    public String toString() {
        return "returns(" + target + ")";
    }

    @Override
    public boolean equals(Object object) {
        // Superclass equality must hold first. After that, the exact runtime classes must match,
        // so a subclass instance never equals a ReturnsSignature.
        if (super.equals(object)) {
            if (this == object) return true;
            if (object == null || getClass() != object.getClass()) return false;
            ReturnsSignature that = (ReturnsSignature) object;
            return target.equals(that.target);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the superclass hash and the target hash, the same parts equals compares, so equal
        // instances hash alike.
        int result = super.hashCode();
        return 31 * result + target.hashCode();
    }
}
