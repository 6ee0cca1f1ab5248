package unnamed;

/** The five kinds a download entry may carry (AnnotatedTextSpec.ALLOWED_KINDS lists all of them). */
public enum SpecKind {
    KIND_FIRST,
    KIND_SECOND,
    KIND_THIRD,
    KIND_FOURTH,
    KIND_FIFTH
}
