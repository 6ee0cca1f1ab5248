/*
 * invoke and apply call each other, so an implementer must override one of them, or any call
 * recurses until the stack overflows.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/** A function of three arguments. */
public interface TriFunction extends Function3<Object, Object, Object, Object> {
    @Override
    default Object invoke(Object first, Object second, Object third) {
        return apply(first, second, third);
    }

    default Object apply(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }
}
