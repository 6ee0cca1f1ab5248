package unnamed;

/** Something whose declared annotations can be read. */
public interface AnnotationHolder {
    Annotatable getDeclaredAnnotations();
}
