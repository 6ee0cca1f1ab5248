package unnamed;

/**
 * Adds no members to Action2.
 */
public interface TaggedMarker extends Action2 { }
