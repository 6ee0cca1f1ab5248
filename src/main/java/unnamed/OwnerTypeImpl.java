package unnamed;

import java.lang.reflect.AnnotatedType;

/**
 * Reads the annotations placed on the index-th interface in the implements clause of type.
 * Nested positions carry no annotation information.
 */
public final class OwnerTypeImpl implements OwnerType2 {
    public final int index;
    public final Class type;

    public OwnerTypeImpl(int index, Class type) {
        this.index = index;
        this.type = type;
    }

    @Override
    public Annotatable toPath() {
        try {
            AnnotatedType[] interfaces = type.getAnnotatedInterfaces();
            if (index < interfaces.length) {
                return new AnnotationList(interfaces[index].getDeclaredAnnotations());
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
