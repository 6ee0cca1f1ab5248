package unnamed;

/**
 * An unbound function reference (kotlin's FunctionReferenceImpl): its arity and the declaring class,
 * name and JVM signature of the function it refers to. Subclasses supply invoke.
 */
public abstract class PredicateBase {
    public final int arity;
    public final Class owner;
    public final String name;
    public final String signature;

    public PredicateBase(int arity, Class owner, String name, String signature) {
        this.arity = arity;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        PredicateBase that = (PredicateBase) other;
        return owner.equals(that.owner) && name.equals(that.name) && signature.equals(that.signature);
    }

    @Override
    public int hashCode() {
        return (owner.hashCode() * 31 + name.hashCode()) * 31 + signature.hashCode();
    }

    @Override
    public String toString() {
        return "function " + name;
    }
}
