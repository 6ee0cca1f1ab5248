package unnamed;

/**
 * Marker of the items ReadOnlyList holds (the list itself is one); no members.
 */
public interface ReadOnlyItem {
}
