package unnamed;

import java.lang.reflect.AnnotatedType;
import java.lang.reflect.Method;

/**
 * Reads the annotations placed on the index-th exception type in the throws clause of method.
 * Nested positions carry no annotation information.
 */
public final class ParameterReference implements PathOperations {
    public final Method method;
    public final int index;

    public ParameterReference(Method method, int index) {
        this.method = method;
        this.index = index;
    }

    @Override
    public Annotatable toPath() {
        try {
            AnnotatedType[] exceptionTypes = method.getAnnotatedExceptionTypes();
            if (index < exceptionTypes.length) {
                return new AnnotationList(exceptionTypes[index].getDeclaredAnnotations());
            }
        } catch (LinkageError e) {
            // Runtimes without annotated types report none.
        }
        return DefaultTypeContext.INSTANCE.toPath();
    }

    @Override
    public PathOperations closePath() {
        return DefaultTypeContext.INSTANCE;
    }

    @Override
    public PathOperations normalize() {
        return DefaultTypeContext.INSTANCE;
    }
}
