package unnamed;


/** Saved state of RemoteDownloader.finishRequest across its suspensions. */
public final class FinishRequestFrame extends Continuation3 {
    public final RemoteDownloader owner;
    /** Resume point; the sign bit marks a resumed call. */
    public int label;
    /** The value the call was resumed with. */
    public Object result;

    public FinishRequestFrame(RemoteDownloader owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.finishRequest(null, null, false, null, this);
    }
}
