package unnamed;

import java.nio.file.Path;

/**
 * Where voice models and content files come from (RemoteDownloader asks the downloader service).
 * Both calls are suspend functions: they return the result or COROUTINE_SUSPENDED.
 */
public interface Downloader extends AutoCloseable {
    Object download(ContentDescriptor item, Path destination, ProgressListener progress, Continuation3 completion);

    Object fetch(VoiceKind kind, SpeechSpec spec, boolean bypassCache, Continuation3 completion);

    @Override
    void close();
}
