package unnamed;

/** Base of the failures a source raises while fetching a page; unchecked so suspend steps can pass it on. */
public class FetchException extends RuntimeException {
    public FetchException(String message) {
        super(message);
    }

    public FetchException(String message, Throwable cause) {
        super(message, cause);
    }
}
