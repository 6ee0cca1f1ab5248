package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * A request to install a pack: which pack, the file it is in, the checksum the file must have and
 * the registration record it belongs to.
 */
public final class PackRequest {
    public static final Companion Companion = new Companion();
    public static final KSerializer<PackEntry> ENTRY_SERIALIZER = new RecordFieldsSerializer<PackEntry>("PackEntry",
            new String[]{"name", "sourceType"},
            new KSerializer[]{RecordFieldsSerializer.STRING, RecordFieldsSerializer.STRING},
            e -> new Object[]{e.name, e.sourceType.name()},
            a -> new PackEntry(RecordFieldsSerializer.text(a[0]), a[1] != null ? SourceType.valueOf((String) a[1]) : SourceType.LOCAL));
    public static final KSerializer<PackRequest> SERIALIZER = new RecordFieldsSerializer<PackRequest>("PackRequest",
            new String[]{"entry", "filePath", "checksum", "meta"},
            new KSerializer[]{ENTRY_SERIALIZER, RecordFieldsSerializer.STRING, RecordFieldsSerializer.STRING, PackStatus.SERIALIZER},
            r -> new Object[]{r.entry, r.filePath, r.checksum, r.meta},
            a -> new PackRequest(a[0] != null ? (PackEntry) a[0] : new PackEntry("", SourceType.LOCAL),
                    RecordFieldsSerializer.text(a[1]), RecordFieldsSerializer.text(a[2]),
                    a[3] != null ? (PackStatus) a[3] : PackStatusProvider.empty("")));

    public final PackEntry entry;
    public final String filePath;
    public final String checksum;
    public final PackStatus meta;
    /** The file's expected size in bytes; -1 when not known (then the size is not checked). */
    public final long size;
    /** The pack's id (its entry name unless given). */
    public final String id;

    public PackRequest(PackEntry entry, String filePath, String checksum, PackStatus meta) {
        this(entry, filePath, checksum, meta, -1L, entry.name);
    }

    public PackRequest(PackEntry entry, String filePath, String checksum, PackStatus meta, long size, String id) {
        this.entry = entry;
        this.filePath = filePath;
        this.checksum = checksum;
        this.meta = meta;
        this.size = size;
        this.id = id;
    }

    public static final class Companion {
        public KSerializer<PackRequest> serializer() {
            return SERIALIZER;
        }
    }
}
