package unnamed;

/** What a ServiceCloser's owner hands over to be released when it closes. */
public interface Dispatcher {
    void release();
}
