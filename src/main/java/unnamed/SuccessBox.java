package unnamed;

/** A successful reply of the shared-data bridge: the request id it answers and its value. */
public final class SuccessBox implements ResultWrapper2 {
    public final String message;
    public final String extra;
    public final Object value;

    public SuccessBox(String message, Object value) {
        this.message = message;
        this.extra = message;
        this.value = value;
    }

    @Override
    public String toString() {
        return "SuccessBox(message=" + message + ", value=" + value + ")";
    }
}
