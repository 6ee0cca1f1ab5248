package unnamed;

/** What the draft editor edits: a text value, a named value or a new draft. */
public interface Token {
}
