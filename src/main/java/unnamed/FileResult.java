package unnamed;

/** A voice file fetch that succeeded; value is the cached file record. */
public final class FileResult implements FileOutcome {
    public final Object value;

    public FileResult(Object value) {
        value.getClass();
        this.value = value;
    }

    @Override
    public final String toString() {
        return "FileResult(value=" + value + ')';
    }
}
