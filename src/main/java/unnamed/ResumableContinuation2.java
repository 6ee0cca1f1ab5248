package unnamed;

/**
 * Keeps the state of CachedPageSource.fetch between suspension points. label records where to
 * resume.
 */
public final class ResumableContinuation2 extends Continuation3 {
    public SpeechSpec pageKey;
    public Object result;
    public PageRequest pageRequest;
    public long timestamp;
    public int label;
    public SuspendLock pageLock;
    public PageEntry pageEntry;
    public final CachedPageSource source;

    public ResumableContinuation2(CachedPageSource cachedPageSource, Continuation3 continuation) {
        super(continuation);
        this.source = cachedPageSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        // The arguments are null because fetch resumes from the fields saved here.
        return this.source.fetch(null, null, false, this);
    }
}
