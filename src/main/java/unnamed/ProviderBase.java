package unnamed;

/**
 * A modifier element: equal elements share one node; createProvider makes the node for a new element.
 */
public abstract class ProviderBase {
    public abstract ProviderDescriptor createProvider();
}
