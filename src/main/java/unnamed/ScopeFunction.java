package unnamed;

/**
 * Coroutine bodies launched by LambdaDispatcher2 kinds 5 and 11 (kinds 15 and 20) and
 * AuthSessionCoroutine (kind 6). No caller tells what they do: running one fails with that said.
 */
public final class ScopeFunction implements kotlin.jvm.functions.Function2 {
    public final Object first;
    public final Object second;
    public final int kind;

    public ScopeFunction(Object first, Continuation3 completion, int kind) {
        this(first, null, completion, kind);
    }

    public ScopeFunction(Object first, Object second, Continuation3 completion, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("Coroutine kind " + kind + " has no body in the first commit");
    }
}
