package unnamed;

/** Saved state of OnlineVoiceBridgeService.handleCall across its suspension. */
public final class CallContinuation extends Continuation3 {
    public final dev.pelrivio.runtime.online.OnlineVoiceBridgeService owner;
    /** Resume point; the sign bit marks a resumed call. */
    public int state;
    /** The value the call was resumed with. */
    public Object result;
    public SpeechSpec request;
    public VoiceKind listener;
    public android.os.Messenger messenger;
    public String text;

    public CallContinuation(dev.pelrivio.runtime.online.OnlineVoiceBridgeService owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        try {
            return dev.pelrivio.runtime.online.OnlineVoiceBridgeService.handleCall(owner, null, null, null, this);
        } catch (Exception e) {
            throw Continuation3.Companion.sneakyThrow(e);
        }
    }
}
