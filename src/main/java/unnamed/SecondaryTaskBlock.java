package unnamed;

import kotlin.jvm.functions.Function2;

/** The secondary voice task's body (kind 29): the converter's download of the voice message under the stamp. */
public final class SecondaryTaskBlock implements Function2<Object, Object, Object> {
    public final NetworkEndpoint task;
    public final String stamp;
    public final Object completion;
    public final int kind;

    public SecondaryTaskBlock(NetworkEndpoint task, String stamp, Object completion, int kind) {
        this.task = task;
        this.stamp = stamp;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return VoiceMessageConverter.downloadVoice(VoiceMessageConverter.instance, task, stamp, (Continuation3) continuation);
    }
}
