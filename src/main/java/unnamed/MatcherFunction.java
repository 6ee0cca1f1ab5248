package unnamed;

/** Fills a DexKit method query (a MethodVisitor) with what a hook target's method must match. */
public interface MatcherFunction extends Transform {
}
