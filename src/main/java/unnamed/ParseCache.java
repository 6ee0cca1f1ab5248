package unnamed;

/** A cache of parsed short strings that a chunk load keeps between its steps (ResumeContinuation.shortStrings). */
public interface ParseCache {
}
