package unnamed;

/** One annotation on a declaration, as the declaration's annotations list it. */
public interface AnnotationValue {
}
