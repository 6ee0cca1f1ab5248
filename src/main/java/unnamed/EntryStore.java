/*
 * Keeps a list of SessionInfo2 items under the "contentItems" key through CacheStore2, with at
 * most one item per URL, oldest first, and no more than 500 items. Every read and write holds the
 * class lock, so the read-modify-write steps in writeEntries and removeEntries do not interleave
 * with each other.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** The content items the host apps share, one per URL, newest last. */
public final class EntryStore {
    /**
     * The cap that writeEntries trims down to, counted in items.
     */
    public static final int MAX_ENTRIES = 500;

    private EntryStore() {
    }

    public static List readEntries(Context context) {
        // The lock is reentrant, which lets writeEntries and removeEntries call readEntries while
        // already holding it.
        synchronized (EntryStore.class) {
            return CacheStore2.readList(context, "contentItems", SessionInfo2.Companion.serializer());
        }
    }

    public static ArrayList writeEntries(Context context, SessionInfo2 item) {
        synchronized (EntryStore.class) {
            // Works on a new ArrayList so that items can be removed and added before the list is
            // written back.
            ArrayList entries = new ArrayList(readEntries(context));
            // Removing any item with the same URL first means that writing a URL again moves it to
            // the end.
            entries.removeIf(e -> ((SessionInfo2) e).url.equals(item.url));
            entries.add(item);
            // Trims from the front, so the oldest go first; 501 items lose index 0.
            while (entries.size() > MAX_ENTRIES) {
                entries.remove(0);
            }
            CacheStore2.writeList(context, "contentItems", SessionInfo2.Companion.serializer(), entries);
            return entries;
        }
    }

    public static ArrayList removeEntries(Context context, String url) {
        synchronized (EntryStore.class) {
            ArrayList entries = new ArrayList(readEntries(context));
            entries.removeIf(e -> ((SessionInfo2) e).url.equals(url));
            // Writes the list back even when no item matched the URL.
            CacheStore2.writeList(context, "contentItems", SessionInfo2.Companion.serializer(), entries);
            return entries;
        }
    }
}
