package unnamed;

// Where an announcement came from; DEFAULT is the value left out when serialized.
public enum MessageSource {
    DEFAULT,
    LOCAL,
    REMOTE
}
