package unnamed;

import java.lang.reflect.Method;

/** A reflective host method held for calling. */
public abstract class MethodWrapperBase {
    public abstract Method getMethod();

    @Override
    public String toString() {
        return getMethod().toGenericString();
    }
}
