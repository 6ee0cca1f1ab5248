package unnamed;

/** A voice file fetch that failed; value is the error to send back. */
public final class FileFailure implements FileOutcome {
    public final ErrorInfo value;

    public FileFailure(ErrorInfo value) {
        value.getClass();
        this.value = value;
    }

    @Override
    public final String toString() {
        return "FileFailure(value=" + value + ')';
    }
}
