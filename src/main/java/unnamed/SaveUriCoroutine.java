package unnamed;

import java.nio.file.Path;

/**
 * Suspend block run on the IO dispatcher after the service failed to deliver a download (kind 3):
 * asks the local page cache for the same item, written to destination; error is what the caller
 * reports when that fails too.
 */
public final class SaveUriCoroutine implements SuspendFunction2 {
    public final RemoteDownloader client;
    public final ContentDescriptor item;
    public final Path destination;
    public final ProgressListener progress;
    public final Payload error;
    public final int kind;

    public SaveUriCoroutine(RemoteDownloader client, ContentDescriptor item, Path destination, ProgressListener progress,
            Payload error, Object completion, int kind) {
        this.client = client;
        this.item = item;
        this.destination = destination;
        this.progress = progress;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        CachedPageSource source = (CachedPageSource) client.cacheSource.getValue();
        return source.download(item, destination, progress, continuation);
    }
}
