package unnamed;

/**
 * The reflective calls the type descriptions probe for before using them.
 */
public interface ProbeType {
    boolean isHidden(Class type);
}
