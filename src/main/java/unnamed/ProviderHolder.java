package unnamed;

/**
 * A single-method contract for objects that can hand out a ProviderValue.
 */
public interface ProviderHolder {
    ProviderValue getProvider();
}
