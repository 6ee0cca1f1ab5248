package unnamed;

/** The composition locals a composer has read at the current group. */
public final class ProviderSpecs {
}
