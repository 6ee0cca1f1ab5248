package unnamed;

import java.util.List;
import java.util.Map;

import org.luckypray.dexkit.DexKitBridge;

/**
 * Something the module looks up in the host's code before a feature hooks it, as the self-test
 * (CrashReportKt.sendReport) resolves and reports it: its label, the search over the host's code,
 * and what of it is still missing from the registered results.
 */
public interface HookItem {
    String getLabel();

    /** Resolves the item in the host code the bridge opened. */
    void initBridge(DexKitBridge bridge);

    /** What the item has found so far, key to host member. */
    Map<String, String> getResults();

    /** The item's keys that the registered results (key to host member) lack. */
    List<String> findMissing(Map<String, String> results);
}
