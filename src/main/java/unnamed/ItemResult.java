package unnamed;

/**
 * How a voice lookup ended: ItemSuccess or ItemFailure on the service side, Success or
 * ResultWrapper (a failure result) in the downloader client.
 */
public interface ItemResult {
}
