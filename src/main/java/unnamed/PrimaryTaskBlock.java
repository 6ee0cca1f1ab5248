package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The primary voice task's body (kind 11): keeps a copy of the voice in the module's voice folder. */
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
        try {
            VoiceTaskManager.copy(task.path, VoiceTaskManager.primaryOutput(task), ((Continuation<?>) continuation).getContext());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return kotlin.Unit.INSTANCE;
    }
}
