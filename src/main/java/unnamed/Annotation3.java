package unnamed;

/**
 * A list of annotations (Annotation4 elements).
 */
public interface Annotation3 extends FrozenList {
}
