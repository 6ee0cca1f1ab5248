package unnamed;

/** Base of nodes that can keep what their resolver returned (cacheEnabled). */
public abstract class BaseException {
    public boolean cacheEnabled = true;
}
