package unnamed;

/** Marker for a scope that can be measured. */
public interface Measurable3 {
}
