package unnamed;

/** A downloaded content with the download details its digest is checked against. */
public final class DigestRequest {
    public final DownloadInfo download;
    public final String content;

    public DigestRequest(DownloadInfo download, String content) {
        this.download = download;
        this.content = content;
    }
}
