package unnamed;

/**
 * A reference to a named function (such as Files::isRegularFile), with its arity, owner, name
 * and JVM signature. Two references are equal when they name the same function of the same owner.
 * (Not kotlin's FunctionReferenceImpl: that one implements the raw Function type, which clashes
 * with the typed function interfaces the subclasses implement.)
 */
public abstract class BaseLambda {
    public final int arity;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public BaseLambda(int arity, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    public int getArity() {
        return arity;
    }

    public String getName() {
        return name;
    }

    public String getSignature() {
        return signature;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        BaseLambda that = (BaseLambda) other;
        return owner == that.owner && name.equals(that.name) && signature.equals(that.signature) && flags == that.flags;
    }

    @Override
    public int hashCode() {
        return ((owner == null ? 0 : owner.hashCode()) * 31 + name.hashCode()) * 31 + signature.hashCode();
    }

    @Override
    public String toString() {
        return "function " + name;
    }
}
