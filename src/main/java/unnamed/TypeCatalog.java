package unnamed;

/**
 * The built-in types of a module; the default bound of a type parameter is Any?.
 */
public interface TypeCatalog {
    ProviderValue getDefaultBound();
}
