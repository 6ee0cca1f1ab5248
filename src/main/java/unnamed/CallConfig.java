package unnamed;

/**
 * The configuration a request call kind is built with (RequestCallBase); nothing calls a member
 * of it.
 */
public interface CallConfig {
}
