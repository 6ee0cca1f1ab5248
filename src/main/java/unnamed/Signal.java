package unnamed;

/** What a worker's store is told. */
public enum Signal {
    ShutDown
}
