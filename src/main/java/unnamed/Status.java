package unnamed;

/** The state of a load: idle, loading, ready or failed. */
public interface Status {
}
