/*
 * Keeps copies of the packs in a "resource_packs" folder under the app's files dir. The serialized
 * TrackRecord list is stored under "resourcePacks", and a "resourcePacksVersion" counter is kept
 * in prefs. acquire copies each descriptor to a temp file, renames it into place, and replaces any
 * record of the same name. removeEntry and loadSnapshot delete the files and their records. The
 * methods that change the list lock INSTANCE, and openFile opens only regular files that sit
 * directly in that folder.
 */
package unnamed;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;

/**
 * The resource packs host apps hand over as file descriptors: each pack's file and its root file
 * are copied into the app's own storage and listed in an index. Every change bumps the version.
 */
public final class ResourcePackCache {
    public static final ResourcePackCache INSTANCE = new ResourcePackCache();
    /**
     * The names, the serializers and both lambdas must keep the same seven-field order; otherwise
     * a stored list reads back with its fields in the wrong places.
     */
    public static final KSerializer<TrackRecord> RECORD_SERIALIZER = new RecordFieldsSerializer<TrackRecord>("ResourcePack",
            new String[]{"name", "kind", "label", "path", "startMs", "endMs", "offsetMs"},
            new KSerializer[]{RecordFieldsSerializer.STRING, PackInfo.SERIALIZER, RecordFieldsSerializer.STRING,
                    RecordFieldsSerializer.STRING, RecordFieldsSerializer.LONG, RecordFieldsSerializer.LONG, RecordFieldsSerializer.LONG},
            r -> new Object[]{r.name, r.kind, r.label, r.path, r.startMs, r.endMs, r.offsetMs},
            a -> new TrackRecord(RecordFieldsSerializer.text(a[0]), (PackInfo) a[1], RecordFieldsSerializer.text(a[2]),
                    RecordFieldsSerializer.text(a[3]), RecordFieldsSerializer.number(a[4]), RecordFieldsSerializer.number(a[5]),
                    RecordFieldsSerializer.number(a[6])));

    private ResourcePackCache() {
    }

    public static File directory(Context context) {
        File dir = new File(context.getFilesDir(), "resource_packs");
        // The result of mkdirs is not checked, so a folder that already exists is fine, and every
        // call makes sure the folder exists.
        dir.mkdirs();
        return dir;
    }

    public static List listEntries(Context context) {
        // The lock keeps a read from overlapping a write of the list by acquire, removeEntry or
        // loadSnapshot.
        synchronized (INSTANCE) {
            return CacheStore2.readList(context, "resourcePacks", RECORD_SERIALIZER);
        }
    }

    public static CacheSnapshot getSnapshot(ResourcePackCache cache, Context context) {
        // Callers here pass INSTANCE, so this is the same reentrant lock that loadSnapshot already
        // holds. The size is measured from the files on disk, and a missing file counts as 0
        // bytes.
        synchronized (cache) {
            List records = listEntries(context);
            long size = 0L;
            for (Object record : records) {
                size += new File(((TrackRecord) record).path).length();
            }
            return new CacheSnapshot(CacheStore2.prefs(context).getLong("resourcePacksVersion", 0L), size, records.size());
        }
    }

    /**
     * Stores a pack under its id, replacing an older copy. Null when the pack file is empty, so
     * nothing was stored.
     */
    public static TrackRecord acquire(Context context, PackInfo info, ParcelFileDescriptor file, ParcelFileDescriptor root,
            String label) throws IOException {
        synchronized (INSTANCE) {
            File dir = directory(context);
            String name = safeName(info.id);
            File packFile = new File(dir, name + ".pack");
            File rootFile = new File(dir, name + ".root");
            File packTemp = new File(dir, name + ".pack.tmp");
            File rootTemp = new File(dir, name + ".root.tmp");
            // Both descriptors are copied before the size check, so on an empty pack both temp
            // files exist and are deleted. An empty root file is accepted.
            long size = copy(file, packTemp);
            copy(root, rootTemp);
            if (size <= 0) {
                packTemp.delete();
                rootTemp.delete();
                return null;
            }
            if (!packTemp.renameTo(packFile) || !rootTemp.renameTo(rootFile)) {
                throw new IOException(name);
            }
            // acquire passes store time as both of the middle long arguments and the new version
            // as the last one.
            long version = bumpVersion(context);
            long now = System.currentTimeMillis();
            TrackRecord record = new TrackRecord(name, info, label, packFile.getAbsolutePath(), now, now, version);
            ArrayList records = CacheStore2.readList(context, "resourcePacks", RECORD_SERIALIZER);
            // Walking backwards keeps removals from shifting entries not yet visited. Every older
            // record with this name goes, and the new one is appended last, making it the newest
            // for the trimming in loadSnapshot.
            for (int i = records.size() - 1; i >= 0; i--) {
                if (((TrackRecord) records.get(i)).name.equals(name)) {
                    records.remove(i);
                }
            }
            records.add(record);
            CacheStore2.writeList(context, "resourcePacks", RECORD_SERIALIZER, records);
            return record;
        }
    }

    /** The stored record of the pack with this info's id, or null. */
    public static TrackRecord findRecord(Context context, PackInfo info, String label) {
        String name = safeName(info.id);
        // Matches on the safe name, not the raw id, and skips records whose pack file is gone. The
        // first match wins.
        for (Object record : listEntries(context)) {
            TrackRecord track = (TrackRecord) record;
            if (track.name.equals(name) && new File(track.path).isFile()) {
                return track;
            }
        }
        return null;
    }

    public static void removeEntry(Context context, String packName, String label) {
        synchronized (INSTANCE) {
            ArrayList records = CacheStore2.readList(context, "resourcePacks", RECORD_SERIALIZER);
            boolean removed = false;
            for (int i = records.size() - 1; i >= 0; i--) {
                TrackRecord track = (TrackRecord) records.get(i);
                if (track.name.equals(packName)) {
                    new File(track.path).delete();
                    // The root file is found by name, not through a stored path.
                    new File(directory(context), track.name + ".root").delete();
                    records.remove(i);
                    removed = true;
                }
            }
            // The version is bumped only when at least one record was removed.
            if (removed) {
                CacheStore2.writeList(context, "resourcePacks", RECORD_SERIALIZER, records);
                bumpVersion(context);
            }
        }
    }

    /** Opens a stored pack file for reading; with verify its size must still be the stored one. */
    public static ParcelFileDescriptor openFile(Context context, String path, boolean verify) throws IOException {
        // Canonical forms resolve ".." parts and symlinks, so the parent check compares real
        // locations. The file must sit directly in the folder; a subfolder fails.
        File file = new File(path).getCanonicalFile();
        File dir = directory(context).getCanonicalFile();
        if (!dir.equals(file.getParentFile()) || !file.isFile()) {
            throw new ScanStateException(path);
        }
        if (verify) {
            boolean known = false;
            for (Object record : listEntries(context)) {
                TrackRecord track = (TrackRecord) record;
                // A record whose kind.size is 0 or less matches on path alone. For example, a
                // stored size of 4096 against a file now 4000 bytes long gives no match.
                if (new File(track.path).getCanonicalFile().equals(file) && (track.kind.size <= 0 || track.kind.size == file.length())) {
                    known = true;
                }
            }
            if (!known) {
                throw new ScanStateException(path);
            }
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    /** Trims the cache to maxBytes (oldest packs go first; 0 keeps all) and describes what is left. */
    public static CacheSnapshot loadSnapshot(Context context, long maxBytes) {
        synchronized (INSTANCE) {
            // A maxBytes of 0 or less skips trimming and only builds the snapshot.
            if (maxBytes > 0) {
                ArrayList records = CacheStore2.readList(context, "resourcePacks", RECORD_SERIALIZER);
                long size = 0L;
                for (Object record : records) {
                    size += new File(((TrackRecord) record).path).length();
                }
                boolean changed = false;
                // Example: packs of 300, 200 and 100 bytes, oldest first, with maxBytes 350 start
                // at a total of 600; removing the 300-byte pack leaves 300, which ends the loop,
                // followed by one write and one version bump.
                while (size > maxBytes && !records.isEmpty()) {
                    TrackRecord oldest = (TrackRecord) records.remove(0);
                    File file = new File(oldest.path);
                    size -= file.length();
                    file.delete();
                    new File(directory(context), oldest.name + ".root").delete();
                    changed = true;
                }
                if (changed) {
                    CacheStore2.writeList(context, "resourcePacks", RECORD_SERIALIZER, records);
                    bumpVersion(context);
                }
            }
            // The snapshot reads the list again, after any write above.
            return getSnapshot(INSTANCE, context);
        }
    }

    public static long bumpVersion(Context context) {
        long version = CacheStore2.prefs(context).getLong("resourcePacksVersion", 0L) + 1;
        // commit writes synchronously, so the new version is stored before it is returned. The
        // read-then-write is not atomic by itself; the callers in this class hold the INSTANCE
        // lock.
        CacheStore2.prefs(context).edit().putLong("resourcePacksVersion", version).commit();
        return version;
    }

    /** A pack id as a file name: anything but letters, digits, dot, dash and underscore becomes '_'. */
    public static String safeName(String id) {
        // Example: "my pack/v2" becomes "my_pack_v2", ".hidden" becomes "_.hidden", and "" becomes
        // "_", so a name is never empty and never starts with a dot.
        String name = id.replaceAll("[^A-Za-z0-9._-]", "_");
        return name.isEmpty() || name.startsWith(".") ? "_" + name : name;
    }

    public static long copy(ParcelFileDescriptor source, File target) throws IOException {
        long total = 0L;
        // Reads the descriptor without closing it: the caller closes its descriptor.
        InputStream in = new java.io.FileInputStream(source.getFileDescriptor());
        try (OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 only at the end of the stream, and total counts the bytes written,
            // so an empty source gives 0.
            while ((read = in.read(buffer)) >= 0) {
                out.write(buffer, 0, read);
                total += read;
            }
        }
        return total;
    }
}
