package unnamed;

/** What a RenderKey renders to, compared by equals. No caller reads a member of it. */
public interface RenderTarget {
}
