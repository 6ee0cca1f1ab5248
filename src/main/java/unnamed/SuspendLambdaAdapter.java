package unnamed;

import kotlin.jvm.functions.Function2;

/** A suspend lambda of this code seen as a kotlin function of (receiver, continuation); arity counts both. */
public final class SuspendLambdaAdapter implements Function2<Object, Object, Object> {
    public final int arity;
    public final Object block;

    public SuspendLambdaAdapter(int arity, Object block) {
        this.arity = arity;
        this.block = block;
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        return BuildersKt.invokeBlock(block, receiver, Continuation3.of((kotlin.coroutines.Continuation<?>) continuation));
    }
}
