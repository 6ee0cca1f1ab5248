package unnamed;

/** Base of a factory that builds its content through a bridge. */
public abstract class BridgeBasedFactory {
}
