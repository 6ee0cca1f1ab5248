package unnamed;

/**
 * An identified object that answers one request with one resolution.
 */
public interface RequestResolver extends Identified {

    Resolution resolve(Request request);
}
