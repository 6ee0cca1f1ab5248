package unnamed;

import java.util.List;

/**
 * A Kotlin type: its constructor (class or type parameter), its arguments and its nullability.
 * unwrap() gives the concrete form (a simple or a flexible type).
 */
public abstract class ProviderValue {
    public abstract ViewTree getConstructor();

    /** The type arguments (TypeArgument elements), one per parameter of the constructor. */
    public abstract List getArguments();

    public abstract boolean isMarkedNullable();

    public abstract TypeRef unwrap();

    public AnnotationSet getAnnotations() {
        return AnnotationSet.EMPTY;
    }

    /** The unwrapped form. */
    public TypeRef getUpper() {
        return unwrap();
    }

    /** The constructor, as the source of the type's built-ins. */
    public ViewTree getSource() {
        return getConstructor();
    }

    public Object typeName() {
        return getConstructor();
    }

    public List typeArguments() {
        return getArguments();
    }

    public boolean isNullable() {
        return isMarkedNullable();
    }

    /** The constructor, under the name SyncPolicy asks for it by. */
    public ViewTree getConstructorNode() {
        return getConstructor();
    }
}
