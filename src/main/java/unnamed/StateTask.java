package unnamed;

/**
 * A bound function reference of no arguments: calls one fixed method on receiver. index picks the
 * method; owner, name and signature describe it (the name and signature are hidden strings).
 */
public final class StateTask implements Action {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final int index;

    public StateTask(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int index) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.index = index;
    }

    @Override
    public Object invoke() {
        switch (index) {
            case 1:
                // WindowAttachListener's back: its listeners run in the order added.
                for (Object listener : new java.util.ArrayList(((WindowAttachListener) receiver).listeners)) {
                    ((Action) listener).invoke();
                }
                return kotlin.Unit.INSTANCE;
            case 14:
                ((KeyQueue) receiver).cancelled();
                return kotlin.Unit.INSTANCE;
            case 15:
            case 16:
            case 17:
                ((ActivityKeyHandler) receiver).onBackInvoked();
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("No function for index " + index + " on " + owner);
        }
    }
}
