/*
 * Wraps a reflective Method and returns that same reference from getMethod, unchanged.
 */
package unnamed;

import java.lang.reflect.Method;

public final class JavaMethodWrapper extends MethodWrapperBase {

    public final Method method;

    public JavaMethodWrapper(Method method) {
        this.method = method;
    }

    @Override
    public final Method getMethod() {
        return this.method;
    }
}
