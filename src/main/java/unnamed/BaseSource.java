package unnamed;

/** The base of ItemSource; it declares nothing itself. */
public interface BaseSource {
}
