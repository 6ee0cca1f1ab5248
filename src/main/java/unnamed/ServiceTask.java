package unnamed;

import kotlin.Unit;

import dev.pelrivio.runtime.tts.SystemTtsBridgeService;

/**
 * The job of one speak request of the system TTS bridge: it hands the request to the engine on
 * the main thread; the reply follows when the utterance ends.
 */
public final class ServiceTask extends KindedNode {
    public final SystemTtsBridgeService service;
    public final ClientRequest request;
    public final String requestKey;
    public final ValueBox jobRef;
    public final int kind;

    public ServiceTask(SystemTtsBridgeService service, ClientRequest request, String requestKey, ValueBox jobRef,
            Continuation3 completion, int kind) {
        super(2, completion);
        this.service = service;
        this.request = request;
        this.requestKey = requestKey;
        this.jobRef = jobRef;
        this.kind = kind;
    }

    @Override
    public final Continuation3 create(Continuation3 completion, Object value) {
        return new ServiceTask(this.service, this.request, this.requestKey, this.jobRef, completion, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.service.speak(this.request);
        return Unit.INSTANCE;
    }
}
