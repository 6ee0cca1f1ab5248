package unnamed;


/** Saved state of RemoteDownloader.connect across its suspensions. */
public final class ConnectFrame extends Continuation3 {
    public final RemoteDownloader owner;
    /** Resume point; the sign bit marks a resumed call. */
    public int label;
    /** The value the call was resumed with. */
    public Object result;
    public SuspendLock heldLock;
    public ServiceDeferred deferred;

    public ConnectFrame(RemoteDownloader owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        try {
            return owner.connect(this);
        } catch (Exception e) {
            throw ConnectFrame.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
