package unnamed;

import org.luckypray.dexkit.DexKitBridge;

/** A hook item found by a DexKit search: what it searches for, and visitors told of each result. */
public interface DexKitHook extends HookItem {
    String getParameterSummary();

    /** visitor gets each result of the next search over the bridge's code. */
    void addResultVisitor(DexKitBridge bridge, Transform visitor);
}
