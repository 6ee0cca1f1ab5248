package unnamed;

/** The bounds a child asks to bring into view, in its own coordinates; null for none. */
public interface BoundsProvider {
    Limits bounds();
}
