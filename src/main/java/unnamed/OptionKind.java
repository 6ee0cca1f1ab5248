package unnamed;

/** The kinds of an option (DefaultValueFactory 25 serializes them by name). No caller names a constant. */
public enum OptionKind {
}
