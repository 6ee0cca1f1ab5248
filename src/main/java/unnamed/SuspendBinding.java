package unnamed;

/**
 * A suspend function bound to the continuation that receives its result: invoking it with a
 * receiver starts the function there (the result, or COROUTINE_SUSPENDED, is returned).
 */
public final class SuspendBinding implements Transform {
    public final SuspendLambdaAdapter function;
    public final Continuation3 completion;

    public SuspendBinding(SuspendLambdaAdapter function, Continuation3 completion) {
        this.function = function;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object receiver) {
        return function.invoke(receiver, completion);
    }
}
