package unnamed;

/** A hook item whose host member is fixed, not searched for: it resolves against a known target. */
public interface StaticHook extends DexKitHook {
    void resolve(HookTarget target);
}
