package unnamed;

/** A fetch through the downloader service that ended with an error result instead of a page. */
public final class ResultWrapper implements ItemResult {
    public final Payload value;

    public ResultWrapper(Payload value) {
        value.getClass();
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof ResultWrapper && value.equals(((ResultWrapper) other).value);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return "ResultWrapper(value=" + value + ')';
    }
}
