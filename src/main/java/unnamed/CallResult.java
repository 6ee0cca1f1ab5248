package unnamed;

/** What resolving a call produces; handlers that cannot resolve a call throw instead of returning one. */
public interface CallResult {
}
