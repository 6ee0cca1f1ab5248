package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * The pack files the host apps registered, newest last. A registration with a record id of -1
 * gets a new id; one with a known id replaces that record.
 */
public final class PackStatusProvider {
    public static final PackStatusProvider INSTANCE = new PackStatusProvider();
    public static final int MAX_PACKS = 64;

    private PackStatusProvider() {
    }

    public static ArrayList readAll(Context context) {
        return CacheStore2.readList(context, "packs", PackStatus.SERIALIZER);
    }

    /** The latest registration, or an empty not-ready status before any. */
    public final PackStatus getStatus(Context context) {
        synchronized (this) {
            ArrayList packs = readAll(context);
            return packs.isEmpty() ? empty("") : (PackStatus) packs.get(packs.size() - 1);
        }
    }

    /** The latest registration made by the given app, or an empty not-ready status. */
    public final PackStatus getStatusFor(Context context, String sourceName) {
        synchronized (this) {
            ArrayList packs = readAll(context);
            for (int i = packs.size() - 1; i >= 0; i--) {
                PackStatus status = (PackStatus) packs.get(i);
                if (status.version.equals(sourceName)) {
                    return status;
                }
            }
            return empty(sourceName);
        }
    }

    public final PackStatus register(Context context, String fileName, String sourceName, long recordId, long size, long modified) {
        synchronized (this) {
            ArrayList packs = readAll(context);
            long id = recordId;
            if (id < 0) {
                id = 1;
                for (Object pack : packs) {
                    id = Math.max(id, ((PackStatus) pack).id + 1);
                }
            }
            for (int i = packs.size() - 1; i >= 0; i--) {
                if (((PackStatus) packs.get(i)).id == id) {
                    packs.remove(i);
                }
            }
            PackStatus status = new PackStatus(fileName, id, size > 0, modified, sourceName, null, System.currentTimeMillis(), size);
            packs.add(status);
            while (packs.size() > MAX_PACKS) {
                packs.remove(0);
            }
            CacheStore2.writeList(context, "packs", PackStatus.SERIALIZER, packs);
            return status;
        }
    }

    /** A registration that names no app; it is kept under the empty app name. */
    public final PackStatus registerWithOptions(Context context, String fileName, long recordId, long size, long modified) {
        return register(context, fileName, "", recordId, size, modified);
    }

    public static PackStatus empty(String sourceName) {
        return new PackStatus("", -1L, false, 0L, sourceName, null, 0L, 0L);
    }
}
