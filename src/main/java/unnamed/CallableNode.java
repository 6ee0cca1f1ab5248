package unnamed;

/**
 * A callable declaration (function, property, constructor): its name, the declaration that owns
 * it and the source it was read from.
 */
public interface CallableNode extends Declaration {
    Declaration getOwner();

    SourceElement getSource();
}
