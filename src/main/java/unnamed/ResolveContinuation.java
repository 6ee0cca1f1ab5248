package unnamed;

/** Saved state of FileDownloader3.resolveAndDownload across its suspensions. */
public final class ResolveContinuation extends Continuation3 {
    public final FileDownloader3 owner;
    /** Resume point; the sign bit marks a resumed call. */
    public int label;
    /** The value the call was resumed with. */
    public Object result;
    public Outcome key;
    public String fileName;

    public ResolveContinuation(FileDownloader3 owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        try {
            return owner.resolveAndDownload(null, null, null, null, null, this);
        } catch (Exception e) {
            throw Continuation3.Companion.sneakyThrow(e);
        }
    }
}
