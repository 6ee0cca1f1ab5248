package unnamed;

/**
 * The receiving end of a link between two sources.
 */
public interface Target {
}
