package unnamed;

/**
 * A reference to a property (such as Entry::value): its receiver, owner class, name and JVM
 * getter signature. The reflected property is made on first use.
 */
public abstract class PropertyReference {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public transient ReflectedCallable reflected;

    public PropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    public PropertyReference(int flags, Class owner, String name, String signature) {
        this(ReceiverMarker.NONE, owner, name, signature, flags);
    }

    /** The value of the property on the given receiver. */
    public abstract Object get(Object receiver);

    /** Writes the property; only the references of mutable properties override it. */
    public void set(Object receiver, Object value) {
        throw new UnsupportedOperationException(name);
    }

    public ReflectedCallable computeReflected() {
        return ProviderLoader.provider.createProperty(this);
    }

    public ReflectedCallable getReflectedProperty() {
        ReflectedCallable result = reflected;
        if (result == null) {
            result = computeReflected();
            reflected = result;
        }
        return result;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PropertyReference)) {
            return false;
        }
        PropertyReference that = (PropertyReference) other;
        return owner.equals(that.owner) && name.equals(that.name) && signature.equals(that.signature)
                && ObjectUtils.areEqual(receiver, that.receiver);
    }

    @Override
    public int hashCode() {
        return (owner.hashCode() * 31 + name.hashCode()) * 31 + signature.hashCode();
    }

    @Override
    public String toString() {
        return "property " + name;
    }
}
