/*
 * Singleton holding the application context and the names of the app's split APKs, both filled by
 * init. Before init runs, context is null and splitNames is empty.
 */
package unnamed;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

// Knows the application context and the split packs installed with the app.
public final class SplitPackManager {
    public static final SplitPackManager INSTANCE = new SplitPackManager();

    public Context context;
    public List<String> splitNames = Collections.emptyList();

    public void init(Context context) {
        this.context = context.getApplicationContext();
        String[] names = context.getApplicationInfo().splitNames;
        // splitNames is null when the app has no splits, and an empty list is used then.
        // Arrays.asList gives a fixed-size list.
        this.splitNames = names == null ? Collections.emptyList() : Arrays.asList(names);
    }
}
