package unnamed;

/**
 * Declares no members; the annotation readers probe that its members can be read reflectively.
 */
public interface Probe {
}
