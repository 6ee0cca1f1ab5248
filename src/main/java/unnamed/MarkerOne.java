package unnamed;

/**
 * Declares no members; SecurityManagerCheck probes that its members can be read reflectively.
 */
public interface MarkerOne {
}
