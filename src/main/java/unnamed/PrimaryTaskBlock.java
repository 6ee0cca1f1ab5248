package unnamed;

import kotlin.jvm.functions.Function2;

/** The primary voice task's body (kind 11): the converter's upload of the voice message. */
public final class PrimaryTaskBlock implements Function2<Object, Object, Object> {
    public final NetworkEndpoint task;
    public final Object completion;
    public final int kind;

    public PrimaryTaskBlock(NetworkEndpoint task, Object completion, int kind) {
        this.task = task;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return VoiceMessageConverter.uploadVoice(VoiceMessageConverter.instance, task, (Continuation3) continuation);
    }
}
