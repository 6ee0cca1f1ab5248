package unnamed;

import java.util.List;

/** A DexKit hit resolved in the host: the target, the spec it came from and the query's hits. */
public final class ResolvedTarget {
    public final HookTargetInfo target;
    public final HookSpec origin;
    public final List sources;

    public ResolvedTarget(HookTargetInfo target, HookSpec origin, List sources) {
        this.target = target;
        this.origin = origin;
        this.sources = sources;
    }
}
