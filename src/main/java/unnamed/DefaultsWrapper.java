package unnamed;

/** Holds the DefaultsProvider that SharedDefaults2 shares. */
public final class DefaultsWrapper {
    public final DefaultsProvider provider;

    public DefaultsWrapper(DefaultsProvider provider) {
        this.provider = provider;
    }
}
