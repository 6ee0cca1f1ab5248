package unnamed;

/** A list of annotations. */
public interface Annotation3 {
}
