/*
 * Pointer input handler that picks one of four suspending behaviours by kind and casts first and
 * second to the types that behaviour needs. Kind 0 and the default branch launch a suspend lambda
 * over the scope. Kind 1 collects events for a target. Kind 2 runs a task wrapper under a context.
 * Each branch returns the suspension marker unchanged when the call suspends, and Unit once it
 * completes.
 */
package unnamed;

import kotlin.Unit;


public final class PointerHandlerDispatch implements PointerInputEventHandler {
    /**
     * Values 0, 1 and 2 select specific branches, and any other value takes the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public PointerHandlerDispatch(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation3 continuation) {
        // The casts below fail with ClassCastException if first and second do not match the types
        // the chosen kind expects.
        switch (this.kind) {
            case 0:
                Object result = ConfigFactory.launch(new SuspendLambdaImpl(pointerInputScope, (ProcessScope) this.first, (ContentLambda4) this.second, null, 0), continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            case 1:
                Object objCollect = ResultUtils2.collect(pointerInputScope, (PointerTarget) this.first, (SuspendAction) this.second, continuation);
                if (objCollect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return objCollect;
                }
                return Unit.INSTANCE;
            case 2:
                Object objInvokeWithContext = StringDecoder.invokeWithContext(pointerInputScope, new TaskWrapper((LabelState) this.first, (SavedListener) this.second, null, 5), continuation);
                if (objInvokeWithContext == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return objInvokeWithContext;
                }
                return Unit.INSTANCE;
            default:
                Object objLaunch = ConfigFactory.launch(new SuspendLambda2(pointerInputScope, (GestureHandler) this.first, (Environment3) this.second, null), continuation);
                if (objLaunch == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return objLaunch;
                }
                return Unit.INSTANCE;
        }
    }
}
