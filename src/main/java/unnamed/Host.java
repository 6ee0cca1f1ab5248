package unnamed;

/**
 * Describes where a back callback is registered from.
 */
public interface Host {
}
