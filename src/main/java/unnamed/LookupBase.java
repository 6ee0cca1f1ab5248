package unnamed;

/** A substitution of types: the argument that replaces a type, or null when it is kept. */
public abstract class LookupBase {
    public abstract TypeArgument getValue(ProviderValue key);

    public abstract boolean isDefault();

    public abstract boolean isEmpty();
}
