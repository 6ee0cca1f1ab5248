package unnamed;

/** An annotation found on an element, as an annotation list hands it out. */
public interface Annotation4 {
}
