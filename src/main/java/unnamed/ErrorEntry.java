package unnamed;

/** A dex that a scan could not read: the dex, the error's class name and its (shortened) message. */
public final class ErrorEntry {
    public final Object dex;
    public final String errorClass;
    public final String message;

    public ErrorEntry(Object dex, String errorClass, String message) {
        this.dex = dex;
        this.errorClass = errorClass;
        this.message = message;
    }

    @Override
    public String toString() {
        return dex + ": " + errorClass + ": " + message;
    }
}
