package unnamed;

/** Told about each path an operation (named by operation) reaches. */
public interface PathListener {
    Object onPathResult(okio.Path result, String operation);
}
