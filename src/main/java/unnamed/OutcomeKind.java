package unnamed;

/** The kind a TypedName is named under; TypedName compares kinds by identity and uses no member of it. */
public interface OutcomeKind {
}
