package unnamed;

public enum ModeKind {
    DEFAULT,
    MANUAL,
    AUTOMATIC
}
