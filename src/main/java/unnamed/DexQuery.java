package unnamed;

import java.util.List;

/** What a dex scan looks for: methods whose code loads every one of these strings. */
public final class DexQuery {
    public final List<String> usingStrings;

    public DexQuery(List<String> usingStrings) {
        this.usingStrings = usingStrings;
    }
}
