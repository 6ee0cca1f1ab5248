/*
 * Abstract base for type references that carry annotations and a nullability flag. The generic
 * annotatedCopy and nullableCopy hooks forward to the subclass's withAnnotations and
 * withNullability. toString renders each annotation in brackets, then the type name, any type
 * arguments in angle brackets, and a trailing question mark when the type is nullable.
 */
package unnamed;

/**
 * Type with annotations.
 */
public abstract class AnnotatedTypeBase extends TypeRef implements TypeMarker, AnnotatedMarker {

    public abstract AnnotatedTypeBase withAnnotations(AnnotationSet annotationSet);

    public abstract AnnotatedTypeBase withNullability(boolean nullable);

    @Override
    public TypeRef annotatedCopy(AnnotationSet annotationSet) {
        return withAnnotations(annotationSet);
    }

    @Override
    public TypeRef nullableCopy(boolean b) {
        return withNullability(b);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (Object annotation : getAnnotations()) {
            // Each annotation is cast to TypeAnnotation, so getAnnotations must yield only that
            // type or a ClassCastException follows; one annotation rendered as X produces "[X] "
            // before the name.
            String[] parts = new String[]{"[", AnnotationRenderer.DEFAULT.render((TypeAnnotation) annotation, null), "] "};
            for (int j = 0; j < 3; ++j) {
                sb.append(parts[j]);
            }
        }
        sb.append(typeName());
        // Skipped when the list is empty so a plain type prints no "<>"; for arguments A and B
        // this appends "<A, B>".
        if (!typeArguments().isEmpty()) {
            ListUtils.appendJoined(typeArguments(), sb, ", ", "<", ">", null, 0x70);
        }
        if (isNullable()) {
            sb.append("?");
        }
        return sb.toString();
    }
}
