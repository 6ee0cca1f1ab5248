package unnamed;

/** Completes a pending result: with a value, or with the error that ended it. */
public interface ErrorCallback {
    void onSuccess(Object value);

    void onError(Throwable error);
}
