package unnamed;

/** Told the result of a finished shell job (its exit code and output). */
public interface ResultCallback {
    void onResult(Object result);
}
