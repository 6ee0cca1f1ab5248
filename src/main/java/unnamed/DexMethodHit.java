package unnamed;

import java.util.List;

/** A method a DexKit query found: its smali descriptor, the spec that found it and all its hits. */
public final class DexMethodHit {
    public final String descriptor;
    public final HookSpec origin;
    public final List<String> strings;

    public DexMethodHit(String descriptor, HookSpec origin, List<String> strings) {
        this.descriptor = descriptor;
        this.origin = origin;
        this.strings = strings;
    }

    @Override
    public String toString() {
        return descriptor;
    }
}
