package unnamed;

/**
 * The effect behind collectIsActiveAsState: keeps state equal to whether source has an active
 * interaction, from the moment it runs until it is cancelled.
 */
public final class ActiveStateEffect implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final InteractionEvents source;
    public final MutableState state;
    public final Object completion;
    public final int kind;

    public ActiveStateEffect(InteractionEvents source, MutableState state, Object completion, int kind) {
        this.source = source;
        this.state = state;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Runnable update = () -> this.state.setValue(Boolean.valueOf(this.source.isActive()));
        this.source.listeners.add(update);
        update.run();
        // The effect waits until it is cancelled (a new key), and its listener goes with it.
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
        kotlinx.coroutines.JobKt.getJob(completion.getContext()).invokeOnCompletion(cause -> {
            this.source.listeners.remove(update);
            return kotlin.Unit.INSTANCE;
        });
        return kotlinx.coroutines.DelayKt.awaitCancellation(completion);
    }
}
