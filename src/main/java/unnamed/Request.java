package unnamed;

/** What a RequestResolver is asked to resolve. */
public interface Request {
}
