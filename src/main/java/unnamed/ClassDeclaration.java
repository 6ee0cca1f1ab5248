package unnamed;

/**
 * A class declaration (class, interface, enum class or entry, annotation class, object).
 */
public interface ClassDeclaration extends Declaration {
    DeclarationKind getKind();

    /** The declaration this one is nested in, or null for a top-level class. */
    Declaration getContainingDeclaration();
}
