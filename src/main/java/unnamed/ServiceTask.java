package unnamed;

import kotlin.Unit;

import dev.pelrivio.runtime.tts.SystemTtsBridgeService;

/**
 * The job of one speak request of the system TTS bridge: the request is taken in (from then on it
 * can be stopped), the job waits for the engine's init status and then hands the request to the
 * engine; the reply follows when the utterance ends.
 */
public final class ServiceTask extends KindedNode {
    public final SystemTtsBridgeService service;
    public final ClientRequest request;
    public final String requestKey;
    public final ValueBox jobRef;
    public final int kind;
    public int label;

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
        switch (this.label) {
            case 0: {
                Results.throwOnFailure(result);
                ServiceDeferred engineInit = this.service.accept(this.request);
                if (engineInit == null) {
                    return Unit.INSTANCE;
                }
                this.label = 1;
                Object status = engineInit.await(this);
                if (status == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return status;
                }
                result = status;
            }
            case 1: {
                Results.throwOnFailure(result);
                this.service.speak(this.request, (Integer) result);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
