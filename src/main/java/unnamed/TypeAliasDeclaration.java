package unnamed;

/**
 * A type alias declaration.
 */
public interface TypeAliasDeclaration extends Declaration {
}
