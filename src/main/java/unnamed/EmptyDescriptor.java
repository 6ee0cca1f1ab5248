package unnamed;

/**
 * Concrete subclass that adds no state or behaviour to AbstractDescriptor.
 */
public final class EmptyDescriptor extends AbstractDescriptor {
}
