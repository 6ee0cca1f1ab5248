package unnamed;

import java.util.List;

/**
 * One image kept in the local image cache: its id, name, full name, MIME type, file path, size in
 * bytes, content hash, creation time (ms), tags, whether a thumbnail is preferred, and the pixel
 * size when known.
 */
public final class CacheEntry3 {
    public static final Companion Companion = new Companion();

    public final String id;
    public final String name;
    public final String fullName;
    public final String mimeType;
    public final String path;
    public final long size;
    public final String hash;
    public final long createdAt;
    public final List tags;
    public final boolean preferThumbnail;
    public final Integer width;
    public final Integer height;
    /** The id, as list keys read it. */
    public final String databaseId;
    /** The content hash, as duplicate checks read it. */
    public final String contentHash;

    public CacheEntry3(String id, String name, String fullName, String mimeType, String path, long size, String hash,
            long createdAt, List tags, boolean preferThumbnail, Integer width, Integer height) {
        this.id = id;
        this.name = name;
        this.fullName = fullName;
        this.mimeType = mimeType;
        this.path = path;
        this.size = size;
        this.hash = hash;
        this.createdAt = createdAt;
        this.tags = tags == null ? EmptyLists.info : tags;
        this.preferThumbnail = preferThumbnail;
        this.width = width;
        this.height = height;
        this.databaseId = id;
        this.contentHash = hash;
    }

    /** A new entry: no tags, no thumbnail preference. */
    public CacheEntry3(String id, String name, String fullName, String mimeType, String path, long size, String hash,
            long createdAt, Integer width, Integer height) {
        this(id, name, fullName, mimeType, path, size, hash, createdAt, EmptyLists.info, false, width, height);
    }

    /** The entry with a new name (label), and a new MIME type when one is given, and the thumbnail preference. */
    public static CacheEntry3 withUpdates(CacheEntry3 entry, String label, String mimeType, boolean preferThumbnail) {
        return new CacheEntry3(entry.id, label, entry.fullName, mimeType == null ? entry.mimeType : mimeType,
                entry.path, entry.size, entry.hash, entry.createdAt, entry.tags, preferThumbnail, entry.width,
                entry.height);
    }

    public static final class Companion {
        public final kotlinx.serialization.KSerializer serializer() {
            return CacheEntry3Serializer.INSTANCE;
        }
    }

    @Override
    public String toString() {
        return "CacheEntry3(id=" + this.id + ", name=" + this.name + ", path=" + this.path + ", size=" + this.size + ")";
    }
}
