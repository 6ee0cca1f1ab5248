package unnamed;

/** Insets of a layout's edges. */
public interface Visitor3 {
}
