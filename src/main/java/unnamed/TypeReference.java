package unnamed;

/**
 * A type whose Java form is known on demand: typeSupplier gives the java.lang.reflect.Type, or
 * is null when there is none.
 */
public final class TypeReference {
    public final Action typeSupplier;

    public TypeReference(Action typeSupplier) {
        this.typeSupplier = typeSupplier;
    }
}
