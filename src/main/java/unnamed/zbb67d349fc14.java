package unnamed;

import java.util.Collection;

/** Adds every element of items to target. */
public final class zbb67d349fc14 {
    private zbb67d349fc14() {
    }

    public static boolean z64f60adb4d74(Collection target, Iterable items) {
        boolean changed = false;
        for (Object item : items) {
            changed |= target.add(item);
        }
        return changed;
    }
}
