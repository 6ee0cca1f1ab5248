package unnamed;


/** Saved state of RemoteDownloader.handleDownloadError across its suspensions. */
public final class DownloadErrorFrame extends Continuation3 {
    public final RemoteDownloader owner;
    /** Resume point; the sign bit marks a resumed call. */
    public int label;
    /** The value the call was resumed with. */
    public Object result;

    public DownloadErrorFrame(RemoteDownloader owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.handleDownloadError(null, null, null, null, this);
    }
}
