/*
 * Pairs a reflective Method with the receiver object it belongs to; getMethod returns the stored
 * method unchanged.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReceiverMethodWrapper extends MethodWrapperBase {
    public final Object receiver;
    public final Method method;

    public ReceiverMethodWrapper(Object receiver, Method method) {
        this.receiver = receiver;
        this.method = method;
    }

    @Override
    public final Method getMethod() {
        return this.method;
    }
}
