package unnamed;

/** The second part of a SchemeTriple; no caller reads a member of it. */
public final class SchemeValue {
}
