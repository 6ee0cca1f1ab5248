package unnamed;

/** Provides the shared defaults that SharedDefaults2 wraps; it has no state. */
public final class DefaultsProvider {
}
