package unnamed;

/**
 * What a method handler is compiled for: the type being built.
 */
public final class CompileTarget {
    public final MemberContainer target;

    public CompileTarget(MemberContainer target) {
        this.target = target;
    }
}
