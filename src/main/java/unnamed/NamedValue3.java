package unnamed;

/** A named value the draft editor edits (its header takes the secondary tone). */
public final class NamedValue3 implements Token {
}
