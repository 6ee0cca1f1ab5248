package unnamed;

/** How a download through the downloader service ended: DownloadSuccess or DownloadFailure. */
public interface DownloadResult {
}
