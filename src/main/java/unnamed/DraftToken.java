package unnamed;

/** A draft not saved yet (the draft editor's last button then runs its save action). */
public final class DraftToken implements Token {
}
