/*
 * Immutable value record holding a timestamp, a ProbeKind and an optional title, tag list, author
 * and summary, with field-by-field equals, hashCode and toString. The static childSerializers
 * array has lazy entries only at positions 1 and 3, which are kind and tags. The seven-argument
 * constructor works with RecordSerializer's descriptor. Its first argument is a presence bitmask
 * in which bits 0 and 1 are required. Bits 2 to 5 fall back to null, or an empty list for tags,
 * when clear.
 */
package unnamed;

import java.util.List;

public final class ProbeRecord {
    public static final RecordCompanion Companion = new RecordCompanion();

    public static final LazyValue[] childSerializers;

    public final long timestamp;

    public final ProbeKind kind;

    public final String title;

    public final List tags;

    public final String author;

    public final String summary;

    static {
        // The six slots follow field declaration order. Only kind and tags get an entry, each
        // created through LazyFactory in PUBLICATION mode on first use rather than at class load.
        LazyValue[] serializers = new LazyValue[6];
        LazyValueSupplier lazyValueSupplier = new LazyValueSupplier(22);
        LazyMode lazyMode = LazyMode.PUBLICATION;
        serializers[0] = null;
        serializers[1] = LazyFactory.createByKind(lazyMode, lazyValueSupplier);
        serializers[2] = null;
        serializers[3] = LazyFactory.createByKind(lazyMode, new LazyValueSupplier(23));
        serializers[4] = null;
        serializers[5] = null;
        childSerializers = serializers;
    }

    /**
     * kind must be non-null because getClass() is called on it. title, tags, author and summary
     * are stored as given, including null.
     */
    public ProbeRecord(long timestamp, ProbeKind kind, String title, List tags, String author, String summary) {
        EncodedStrings.decodeString(-3335704249409700590L);
        kind.getClass();
        EncodedStrings.decodeString(-3335704288064406254L);
        this.timestamp = timestamp;
        this.kind = kind;
        this.title = title;
        this.tags = tags;
        this.author = author;
        this.summary = summary;
    }

    public ProbeRecord(int i, long timestamp, ProbeKind kind, String title, List tags, String author, String summary) {
        // Mask 3 covers bits 0 and 1. For example, i = 5 (binary 101) gives 5 & 3 = 1, which is
        // not 3, so the missing-field error is raised.
        if (3 != (i & 3)) {
            FieldChecks.throwMissingFields(i, 3, RecordSerializer.INSTANCE.getDescriptor());
            // If throwMissingFields returns normally, throw null still stops construction with a
            // NullPointerException.
            throw null;
        }
        this.timestamp = timestamp;
        this.kind = kind;
        if ((i & 4) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((i & 8) == 0) {
            // When bit 8 is clear, tags becomes EmptyLists.EMPTY rather than null.
            this.tags = EmptyLists.EMPTY;
        } else {
            this.tags = tags;
        }
        if ((i & 16) == 0) {
            this.author = null;
        } else {
            this.author = author;
        }
        if ((i & 32) == 0) {
            this.summary = null;
        } else {
            this.summary = summary;
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProbeRecord)) {
            return false;
        }
        ProbeRecord record = (ProbeRecord) obj;
        if (this.timestamp != record.timestamp) {
            return false;
        }
        // kind is compared by reference with !=, while the other reference fields go through
        // ObjectUtils.areEqual, which handles the optional fields that can be null.
        if (this.kind != record.kind) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.title, record.title)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.tags, record.tags)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.author, record.author)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.summary, record.summary)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hash;
        // Builds a multiply-by-31 chain over timestamp, kind, title, tags, author and summary in
        // that order, with a null string counting as 0. summary is added last without a
        // multiplier, so a summary whose hash differs by 1 changes the result by exactly 1.
        int hashCode = (this.kind.hashCode() + (Long.hashCode(this.timestamp) * 31)) * 31;
        int i = 0;
        String title = this.title;
        if (title != null) {
            hash = title.hashCode();
        } else {
            hash = 0;
        }
        // hashCombineList folds the tags list into the running hash before author is added.
        int combined = ResourceUtils.hashCombineList((hashCode + hash) * 31, 31, this.tags);
        String author = this.author;
        if (author != null) {
            hash = author.hashCode();
        } else {
            hash = 0;
        }
        int partial = (combined + hash) * 31;
        String summary = this.summary;
        if (summary != null) {
            i = summary.hashCode();
        }
        return partial + i;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(EncodedStrings.decodeString(-3335704438388261614L));
        Utils.appendLongs(this.timestamp, -3335704588712116974L, sb);
        sb.append(this.kind);
        sb.append(EncodedStrings.decodeString(-3335704640251724526L));
        ToStringHelper.appendField(sb, this.title, -3335704700381266670L);
        StringBuilderUtil.appendListLong(sb, this.tags, -3335704769100743406L);
        ToStringHelper.appendField(sb, this.author, -3335704855000089326L);
        // The summary is appended with a closing ')' and the finished string is returned.
        return StringBuilderUtil.appendStringChar(sb, this.summary, ')');
    }
}
