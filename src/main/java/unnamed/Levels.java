package unnamed;

/** The level an event of a source is counted at. */
public enum Levels {
    DEFAULT
}
