package unnamed;

import kotlin.jvm.functions.Function2;

/** A function of two arguments (for a suspend lambda the second is the continuation). */
public interface SuspendFunction2 extends Function2<Object, Object, Object> {
    @Override
    default Object invoke(Object first, Object second) {
        return apply(first, second);
    }

    default Object apply(Object first, Object second) {
        return invoke(first, second);
    }
}
