package unnamed;

/**
 * A function declaration.
 */
public interface FunctionDeclaration extends Declaration {
    /** The extension receiver, or null for a function without one. */
    Object getReceiverParameter();
}
