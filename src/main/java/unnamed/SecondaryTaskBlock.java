package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The secondary voice task's body (kind 29): exports the voice, named by chat and stamp. */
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
        try {
            VoiceTaskManager.copy(task.path, VoiceTaskManager.secondaryOutput(task, stamp),
                    ((Continuation<?>) continuation).getContext());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return kotlin.Unit.INSTANCE;
    }
}
