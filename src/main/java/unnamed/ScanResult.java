package unnamed;

import java.util.List;

/** What a dex scan found, the dexes it could not read, and how many dexes it tried. */
public final class ScanResult {
    public final List<HookTarget> targets;
    public final List<ErrorEntry> errors;
    public final int dexCount;

    public ScanResult(List<HookTarget> targets, List<ErrorEntry> errors, int dexCount) {
        this.targets = targets;
        this.errors = errors;
        this.dexCount = dexCount;
    }
}
