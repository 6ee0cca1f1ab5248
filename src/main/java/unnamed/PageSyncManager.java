package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Finds named entries (Named) for a query: the known entries (UrlBuilder.defaultNamedList) whose name
 * or title contains the trimmed query (ignoring case); an empty query finds all.
 */
public final class PageSyncManager {
    public static final PageSyncManager INSTANCE = new PageSyncManager();

    private PageSyncManager() {
    }

    /** source names where the entries come from; the known list serves every source. */
    public static List search(PageSyncManager manager, String query, String source) {
        String needle = StringUtils.trim(query).toString().toLowerCase(Locale.ROOT);
        List all = UrlBuilder.defaultNamedList();
        List found = new ArrayList();
        for (Object item : all) {
            Named entry = (Named) item;
            if (needle.isEmpty() || contains(entry.name, needle) || contains(entry.title, needle)) {
                found.add(entry);
            }
        }
        return found;
    }

    static boolean contains(String text, String needle) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(needle);
    }
}
