package unnamed;

/** The third part of a SchemeTriple; no caller reads a member of it. */
public final class SchemeSpec {
}
