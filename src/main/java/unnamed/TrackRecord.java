/*
 * Immutable seven-field record with data-class style copy, equality, hashing and text form. One
 * constructor builds it directly; the other takes a presence mask from deserialization, requiring
 * the first six fields and defaulting offsetMs to 0 when bit 0x40 is absent. copy carries name,
 * label, path and both times over from the original, always takes the given kind, and chooses
 * offsetMs by flag.
 */
package unnamed;

public final class TrackRecord {
    public static final TrackRecordCompanion Companion = new TrackRecordCompanion();
    public final String name;
    public final PackInfo kind;
    public final String label;
    public final String path;
    public final long startMs;
    public final long endMs;
    public final long offsetMs;

    public static TrackRecord copy(TrackRecord original, PackInfo kind, long offsetMs, int flags) {
        String name = original.name;
        String label = original.label;
        String path = original.path;
        long startMs = original.startMs;
        long endMs = original.endMs;
        // Only bit 0x40 of flags is read: set, the original offset is kept; clear, the passed
        // offsetMs is used, so copy(r, k, 500, 0) gives offset 500 and copy(r, k, 500, 0x40) keeps
        // r's.
        if ((flags & 0x40) != 0) {
            offsetMs = original.offsetMs;
        }
        // name and label go through Preconditions checks and path is null-checked through getClass
        // before the new record is built.
        Preconditions.requireNonNullString(-3335242982807012078L, name, -3335243034346619630L);
        Preconditions.requireNonNullString(-3335243081591259886L, label, -3335243115950998254L);
        path.getClass();
        return new TrackRecord(name, kind, label, path, startMs, endMs, offsetMs);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackRecord)) {
            return false;
        }
        TrackRecord that = (TrackRecord) other;
        // Every field takes part, so records differing only in offsetMs are unequal.
        return ObjectUtils.areEqual(this.name, that.name)
                && ObjectUtils.areEqual(this.kind, that.kind)
                && ObjectUtils.areEqual(this.label, that.label)
                && ObjectUtils.areEqual(this.path, that.path)
                && this.startMs == that.startMs
                && this.endMs == that.endMs
                && this.offsetMs == that.offsetMs;
    }

    public final int hashCode() {
        String name = this.name;
        // Builds a 31-based combination: name then kind, then label, path, startMs and endMs
        // folded in through the HashCodes helpers, with the hash of offsetMs added last.
        return Long.hashCode(this.offsetMs)
                + HashCodes.mixLong(
                        HashCodes.mixLong(
                                HashCodes.mixString(this.path,
                                        HashCodes.mixString(this.label, (this.kind.hashCode() + (name.hashCode() * 31)) * 31, 31),
                                        31),
                                this.startMs, 31),
                        this.endMs, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decodeString(-3335243154605703918L));
        Preconditions.appendString(sb, this.name, -3335243300634591982L);
        sb.append(this.kind);
        sb.append(StringDecoder.decodeString(-3335243360764134126L));
        Preconditions.appendString(sb, this.label, -3335243408008774382L);
        Preconditions.appendString(sb, this.path, -3335243459548381934L);
        ErrorReporter3.appendLongs(this.startMs, -3335243511087989486L, sb);
        ErrorReporter3.appendLongs(this.endMs, -3335243562627597038L, sb);
        return Preconditions.appendLongAndBuild(sb, this.offsetMs, ')');
    }

    public TrackRecord(int mask, String name, PackInfo kind, String label, String path, long startMs, long endMs, long offsetMs) {
        // All of the low six bits must be set: mask 0x7F keeps the given offset, 0x3F gives offset
        // 0, and 0x3E throws through throwMissingFields.
        if (63 != (mask & 0x3F)) {
            FieldChecks.throwMissingFields(mask, 63, ResourcePackCache.RECORD_SERIALIZER.getDescriptor());
            throw null; // unreachable
        }
        this.name = name;
        this.kind = kind;
        this.label = label;
        this.path = path;
        this.startMs = startMs;
        this.endMs = endMs;
        if ((mask & 0x40) == 0) {
            this.offsetMs = 0;
        } else {
            this.offsetMs = offsetMs;
        }
    }

    public TrackRecord(String name, PackInfo kind, String label, String path, long startMs, long endMs, long offsetMs) {
        StringDecoder.decodeString(-3335242811008320238L);
        StringDecoder.decodeString(-3335242862547927790L);
        StringDecoder.decodeString(-3335242909792568046L);
        StringDecoder.decodeString(-3335242944152306414L);
        this.name = name;
        this.kind = kind;
        this.label = label;
        this.path = path;
        this.startMs = startMs;
        this.endMs = endMs;
        this.offsetMs = offsetMs;
    }
}
