package unnamed;

/** A failed reply of the shared-data bridge, or a failure to reach it: the error text. */
public final class ErrorBox implements ResultWrapper2 {
    public final String message;

    public ErrorBox(String message) {
        this.message = message != null ? message : "";
    }

    @Override
    public String toString() {
        return "ErrorBox(message=" + message + ")";
    }
}
