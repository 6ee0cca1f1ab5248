package unnamed;

import java.io.IOException;
import java.lang.reflect.Field;

import kotlin.Unit;
import okhttp3.internal.cache.DiskLruCache;

/** The two DiskLruCache callbacks the shrunk code calls by their compiled names. */
public final class DiskLruCaches {
    private DiskLruCaches() {
    }

    /** A journal write failed: the cache notes it has journal errors (and rebuilds the journal later). */
    public static Object markJournalErrors(DiskLruCache cache, IOException error) {
        try {
            Field field = DiskLruCache.class.getDeclaredField("hasJournalErrors");
            field.setAccessible(true);
            field.setBoolean(cache, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
    }

    /** Writing an entry failed: its editor is detached under the cache's lock. */
    public static Object detachEditor(DiskLruCache cache, DiskLruCache.Editor editor, IOException error) {
        synchronized (cache) {
            editor.detach$okhttp();
        }
        return Unit.INSTANCE;
    }
}
