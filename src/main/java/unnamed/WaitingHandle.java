package unnamed;

/**
 * The waiter a CacheEntryRemover was registered for; no members are called on it.
 */
public interface WaitingHandle {
}
