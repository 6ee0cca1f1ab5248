package unnamed;

/**
 * An identified object that answers one request with one resolution.
 */
public interface Resolver extends Identified {

    Resolution resolve(Request request);
}
