/*
 * An immutable simple type. The with-methods return this when nothing changes, and otherwise a
 * copy with one field replaced and the rest, member scope included, carried over. Equality and
 * hashing look only at constructor, arguments and nullability, so annotations and member scope
 * never make two types differ.
 */
package unnamed;

import java.util.List;

/**
 * A simple type built from a constructor, arguments and nullability, with its member scope.
 */
public final class SimpleTypeImpl extends AnnotatedTypeBase {
    public final AnnotationSet attributes;
    public final ViewTree constructor;
    public final List arguments;
    public final boolean nullable;
    public final Scope memberScope;

    public SimpleTypeImpl(AnnotationSet attributes, ViewTree constructor, List arguments, boolean nullable, Scope memberScope) {
        this.attributes = attributes;
        this.constructor = constructor;
        this.arguments = arguments;
        this.nullable = nullable;
        this.memberScope = memberScope;
    }

    @Override
    public ViewTree getConstructor() {
        return constructor;
    }

    @Override
    public List getArguments() {
        return arguments;
    }

    @Override
    public boolean isMarkedNullable() {
        return nullable;
    }

    @Override
    public AnnotationSet getAnnotations() {
        return attributes;
    }

    @Override
    public AnnotatedTypeBase withAnnotations(AnnotationSet annotationSet) {
        // An equal annotation set keeps the same instance, so a caller can check identity to see
        // whether anything changed.
        return annotationSet.equals(attributes) ? this : new SimpleTypeImpl(annotationSet, constructor, arguments, nullable, memberScope);
    }

    @Override
    public AnnotatedTypeBase withNullability(boolean nullable) {
        return nullable == this.nullable ? this : new SimpleTypeImpl(attributes, constructor, arguments, nullable, memberScope);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnnotatedTypeBase)) {
            return false;
        }
        AnnotatedTypeBase type = (AnnotatedTypeBase) other;
        // Any AnnotatedTypeBase with the same nullability, constructor and arguments counts as
        // equal, whatever its annotations.
        return nullable == type.isMarkedNullable() && constructor.equals(type.getConstructor()) && arguments.equals(type.getArguments());
    }

    @Override
    public int hashCode() {
        // Built from the same three fields that equals reads, so types that are equal there share
        // a hash.
        return (constructor.hashCode() * 31 + arguments.hashCode()) * 31 + (nullable ? 1 : 0);
    }
}
