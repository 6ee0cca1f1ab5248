package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The shared book: a title and named entries the host apps add and remove, with the time it was
 * started and last changed.
 */
public final class BookStore {
    private BookStore() {
    }

    public static ArrayList entries(Context context) {
        return CacheStore2.readList(context, "bookEntries", Named.Companion.serializer());
    }

    public static BookSnapshot snapshot(Context context) {
        synchronized (BookStore.class) {
            android.content.SharedPreferences prefs = CacheStore2.prefs(context);
            return new BookSnapshot(1, prefs.getLong("bookStartedAt", 0L), prefs.getLong("bookChangedAt", 0L),
                    prefs.getString("bookTitle", ""), entries(context), new ArrayList(), new ArrayList());
        }
    }

    /** The book as a cache entry: changed at, how long it has been kept, its title and its named entries. */
    public static CacheEntry6 loadCacheEntry(Context context) {
        BookSnapshot book = snapshot(context);
        return new CacheEntry6(1, book.endOffset, Math.max(0L, book.endOffset - book.startOffset), book.title,
                book.entries, new ArrayList());
    }

    /** Adds the entry, replacing one of the same name, under the given title; the new entries. */
    public static List findNamed(Context context, Named entry, String title) {
        synchronized (BookStore.class) {
            ArrayList entries = entries(context);
            entries.removeIf(e -> ((Named) e).name.equals(entry.name));
            entries.add(entry);
            save(context, entries, title);
            return entries;
        }
    }

    /** Removes the entries of that name under the given title; the entries left. */
    public static List findByName(Context context, String name, String title) {
        synchronized (BookStore.class) {
            ArrayList entries = entries(context);
            entries.removeIf(e -> ((Named) e).name.equals(name));
            save(context, entries, title);
            return entries;
        }
    }

    public static void save(Context context, List entries, String title) {
        long now = System.currentTimeMillis();
        android.content.SharedPreferences prefs = CacheStore2.prefs(context);
        android.content.SharedPreferences.Editor editor = prefs.edit().putLong("bookChangedAt", now);
        if (!prefs.contains("bookStartedAt") || !title.equals(prefs.getString("bookTitle", ""))) {
            editor.putLong("bookStartedAt", now);
        }
        editor.putString("bookTitle", title).commit();
        CacheStore2.writeList(context, "bookEntries", Named.Companion.serializer(), entries);
    }
}
