package unnamed;

/**
 * The effect behind collectIsActiveAsState: keeps state equal to whether source has an active
 * interaction, from the moment it runs.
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
        return kotlin.Unit.INSTANCE;
    }
}
