package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionBase;

/**
 * Base of a suspend lambda: a state machine (Continuation3) that is also the lambda object. The
 * lambda is called with its receiver and completion (or with the completion alone when its arity
 * is 1); each call makes a fresh copy through create and runs its body from the start.
 */
public abstract class KindedNode extends Continuation3 implements SuspendFunction2, FunctionBase<Object> {
    public final int arity;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public KindedNode(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    /** A fresh copy of this lambda bound to the completion, with its receiver (arity 2). */
    public Continuation3 create(Continuation3 completion, Object value) {
        throw new IllegalStateException("create(Any?;Continuation) has not been overridden");
    }

    /** A fresh copy of this lambda bound to the completion (arity 1). */
    public Object create(Object completion) {
        throw new IllegalStateException("create(Continuation) has not been overridden");
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        Continuation3 copy = create(Continuation3.of((Continuation<?>) completion), receiver);
        return copy.invokeSuspend(Unit.INSTANCE);
    }

    public Object invoke(Object completion) {
        Continuation3 copy = (Continuation3) create((Object) Continuation3.of((Continuation<?>) completion));
        return copy.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public String toString() {
        return "SuspendLambda(arity " + arity + ") " + getClass().getName();
    }
}
