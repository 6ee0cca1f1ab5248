package unnamed;

/** Marker for the scope a visitor is called in. */
public interface CallerScope {
}
