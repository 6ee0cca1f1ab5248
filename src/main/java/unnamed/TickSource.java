package unnamed;

/** Base of Ticker; declares no members. */
public interface TickSource {
}
