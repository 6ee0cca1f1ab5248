package unnamed;

/**
 * Suspend block run on the IO dispatcher after the service failed to answer a fetch: asks the
 * local page cache for the same page; errorResult is what the caller reports when that fails too.
 */
public final class CacheWorkerLambda implements SuspendFunction2 {
    public final RemoteDownloader client;
    public final VoiceKind type;
    public final SpeechSpec coordinates;
    public final boolean sourceState;
    public final Payload errorResult;

    public CacheWorkerLambda(RemoteDownloader client, VoiceKind type, SpeechSpec coordinates, boolean sourceState,
            Payload errorResult, Object completion) {
        this.client = client;
        this.type = type;
        this.coordinates = coordinates;
        this.sourceState = sourceState;
        this.errorResult = errorResult;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        CachedPageSource source = (CachedPageSource) client.cacheSource.getValue();
        return source.fetch(type, coordinates, sourceState, continuation);
    }
}
