package unnamed;

/**
 * A launched-effect block by kind, given the effect's actor and holder: when run (as
 * block(scope, continuation)), a function actor is called with the holder.
 */
public final class EffectBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object actor;
    public final Object holder;
    public final Object completion;
    public final int kind;

    public EffectBlock(Object actor, Object holder, Object completion, int kind) {
        this.actor = actor;
        this.holder = holder;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        if (this.actor instanceof kotlin.jvm.functions.Function1) {
            return ((kotlin.jvm.functions.Function1) this.actor).invoke(this.holder);
        }
        if (this.actor instanceof MutableState) {
            ((MutableState) this.actor).setValue(this.holder);
        }
        return kotlin.Unit.INSTANCE;
    }
}
