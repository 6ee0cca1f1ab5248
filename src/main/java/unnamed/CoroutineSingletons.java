package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * COROUTINE_SUSPENDED, the value a suspend body returns when it suspended. It is Kotlin's own
 * marker, so state machines here and Kotlin suspend functions understand each other. A Java file
 * that declares a variable of the marker's type imports kotlin.coroutines.intrinsics.CoroutineSingletons.
 */
public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineSingletons() {
    }
}
