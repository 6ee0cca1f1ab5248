package unnamed;

import android.os.Messenger;

import dev.pelrivio.runtime.online.OnlineVoiceBridgeService;

public final class BridgeServiceContinuation extends Continuation3 {
    public Object result;
    public int state;
    public VoiceKind currentPage;
    public Messenger replyTo;
    public String eventType;
    public PendingCall pendingCall;
    public final OnlineVoiceBridgeService service;

    public BridgeServiceContinuation(OnlineVoiceBridgeService service, Continuation3 continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of state to mark this continuation as resumed, then re-enters
        // handleCall with itself and null for the other arguments.
        this.state |= 0x80000000;
        return OnlineVoiceBridgeService.handleCall(this.service, null, null, null, this);
    }
}
