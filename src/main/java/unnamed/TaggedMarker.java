package unnamed;

/**
 * Adds no members to VoiceKind.
 */
public interface TaggedMarker extends VoiceKind { }
