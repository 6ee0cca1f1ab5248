package unnamed;

/**
 * Something with layout bounds.
 */
public interface BoundsOwner {
    Limits getBounds();
}
