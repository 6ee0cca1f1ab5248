package unnamed;

/** Which binding of the chat-window tracker an unbound object is. */
public enum TrackerMatch {
    PRIMARY,
    SECONDARY,
    NONE
}
