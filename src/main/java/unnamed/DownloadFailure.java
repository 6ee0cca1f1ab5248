package unnamed;

/** A download through the downloader service that ended with an error result. */
public final class DownloadFailure implements DownloadResult {
    public final Payload value;

    public DownloadFailure(Payload value) {
        value.getClass();
        this.value = value;
    }

    @Override
    public final String toString() {
        return "DownloadFailure(value=" + value + ')';
    }
}
