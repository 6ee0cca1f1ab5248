package unnamed;

/** The back handling of a screen: the callback registered for it and the owner of its back callbacks. */
public final class Config {
    public final Registrant backDispatcher;
    public final OnBackPressedOwner navigationDispatcher;

    public Config(Registrant backDispatcher, OnBackPressedOwner navigationDispatcher) {
        this.backDispatcher = backDispatcher;
        this.navigationDispatcher = navigationDispatcher;
    }
}
