package unnamed;

/**
 * A property declaration.
 */
public interface PropertyDeclaration extends Declaration {
    /** The extension receiver, or null for a property without one. */
    Object getReceiverParameter();
}
