package unnamed;

/**
 * A declaration that declares type parameters: a class or a function.
 */
public interface TypeConstructor extends Declaration {
}
