package unnamed;

/** Holds type parameters and their defaults for its subclasses. */
public abstract class TypeHolder {
    public final TypeParameters params;
    public final TypeDefault[] defaults;

    public TypeHolder(TypeParameters params, TypeDefault[] defaults) {
        this.params = params;
        this.defaults = defaults;
    }
}
