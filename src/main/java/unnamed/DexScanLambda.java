package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.luckypray.dexkit.DexKitBridge;

/**
 * The scan run on one opened dex (kind 22): the methods that the query's strings find in the
 * target packages (every class when targets is empty), as HookTargets.
 */
public final class DexScanLambda implements SuspendFunction2 {
    public final int kind;
    public final DexQuery query;
    public final List<?> targets;

    public DexScanLambda(int kind, DexQuery query, List<?> targets) {
        this.kind = kind;
        this.query = query;
        this.targets = targets;
    }

    @Override
    public Object invoke(Object dex, Object bridge) {
        switch (kind) {
            case 22: {
                List<String> packages = new ArrayList<>();
                for (Object target : targets) {
                    packages.add(String.valueOf(target));
                }
                List<HookTarget> hits = new ArrayList<>();
                for (String descriptor : ((DexKitBridge) bridge).findMethodsUsingStrings(query.usingStrings, packages)) {
                    hits.add(HookTarget.parse(descriptor));
                }
                return hits;
            }
            default:
                throw new IllegalStateException("No dex scan of kind " + kind);
        }
    }
}
