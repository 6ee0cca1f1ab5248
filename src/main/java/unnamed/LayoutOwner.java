package unnamed;

/** The slot reuse policy a SubcomposeHolder is made with. */
public interface LayoutOwner {
}
