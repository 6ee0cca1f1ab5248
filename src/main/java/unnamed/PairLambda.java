package unnamed;

/** A lazy layout's content lambda over its item holder and error callback; no caller shows a body. */
public final class PairLambda implements SuspendFunction2 {
    public final int kind;
    public final ItemHolder itemHolder;
    public final Callback onError;

    public PairLambda(int kind, ItemHolder itemHolder, Callback onError) {
        this.kind = kind;
        this.itemHolder = itemHolder;
        this.onError = onError;
    }

    @Override
    public Object invoke(Object first, Object second) {
        return kotlin.Unit.INSTANCE;
    }
}
