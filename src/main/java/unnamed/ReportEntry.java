/*
 * Immutable value record of a version number, a name, a title, a timestamp and a map of extras,
 * with field-by-field equality, a matching hash and a labelled string form. One constructor takes
 * every value directly after null checks. The other follows the serialization pattern: it takes a
 * bit mask of the fields that were present and rejects input that lacks any of the four required
 * ones. A companion object and a per-field serializer table accompany the class.
 */
package unnamed;

import java.util.Map;

public final class ReportEntry {
    public static final ReportEntryCompanion Companion = new ReportEntryCompanion();

    public final int version;

    public final String name;

    public final String title;

    public final long timestamp;

    public final Map extras;

    public static final LazyValue[] $childSerializers;

    /**
     * Rejects a null name, title or extras before any field is assigned. version and timestamp are
     * primitives and accept any value.
     */
    public ReportEntry(int version, String name, String title, long timestamp, Map extras) {
        super();
        Preconditions.requireNonNullString(-3337098017836860142L, name, -3337098052196598510L);
        title.getClass();
        StringDecoder.decodeString(-3337098099441238766L);
        extras.getClass();
        this.version = version;
        this.name = name;
        this.title = title;
        this.timestamp = timestamp;
        this.extras = extras;
    }

    /**
     * seenMask has one bit per field in declaration order, with version at bit 0. Missing optional
     * fields are filled with defaults here instead of failing.
     */
    public ReportEntry(int seenMask, int version, String name, String title, long timestamp, Map extras) {
        super();
        // Mask 30 is binary 11110, so bits 1 through 4 are required and only bit 0 may be absent.
        // For example, a mask of 15 gives 30 & 15 = 14, which is not 30, so the missing-fields
        // error is raised.
        if (30 != (seenMask & 30)) {
            SerialHelpers.throwMissingFields(seenMask, 30, PluginDescriptors.DESCRIPTOR.descriptor());
            throw null;
        }
        // The version field is optional and defaults to 2.
        if ((seenMask & 1) != 0) {
            this.version = version;
        } else {
            this.version = 2;
        }
        this.name = name;
        this.title = title;
        this.timestamp = timestamp;
        this.extras = extras;
    }

    /**
     * Compares the two primitives by value and the name, title and extras through
     * ObjectUtils.equal. These are the same five fields that hashCode mixes, so equal entries get
     * equal hashes.
     */
    @Override
    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ReportEntry)) {
            return false;
        }
        ReportEntry other = (ReportEntry) object;
        if (this.version != other.version) {
            return false;
        }
        if (!ObjectUtils.equal(this.name, other.name)) {
            return false;
        }
        if (!ObjectUtils.equal(this.title, other.title)) {
            return false;
        }
        if (this.timestamp != other.timestamp) {
            return false;
        }
        if (!ObjectUtils.equal(this.extras, other.extras)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the version times 31, for example 62 for version 2, and folds in name, title
        // and timestamp with multiplier 31 each. The extras map's hash is added last without a
        // further multiply.
        int hashInt = Integer.hashCode(this.version) * 31;
        hashInt = StringBuilderUtil.hashMixString(this.name, hashInt, 31);
        hashInt = StringBuilderUtil.hashMixString(this.title, hashInt, 31);
        hashInt = StringBuilderUtil.hashMixLong(hashInt, this.timestamp, 31);
        return hashInt + this.extras.hashCode();
    }

    @Override
    public final String toString() {
        // Appends a decoded label before each field in declaration order, then the extras map's
        // own string form and a closing parenthesis.
        StringBuilder str = new StringBuilder();
        str.append(StringDecoder.decodeString(-3337098284124832494L));
        Preconditions.appendIntWith(str, this.version, -3337098421563785966L);
        String nameAttr = this.name;
        Preconditions.appendString(str, nameAttr, -3337098468808426222L);
        String titleAttr = this.title;
        Preconditions.appendString(str, titleAttr, -3337098528937968366L);
        final long timestamp = this.timestamp;
        ErrorReporter3.appendLongs(timestamp, -3337098584772543214L, str);
        final Map extras = this.extras;
        return str.append(extras).append(')').toString();
    }

    static {
        // Only slot 4, the fifth field (extras), gets a serializer, created lazily. The slots for
        // the primitive and string fields stay null.
        DescriptorBuilder descriptors = new DescriptorBuilder(17);
        final LazyValue[] lazySerializers = new LazyValue[5];
        lazySerializers[4] = TraceLabels.createByKind(LazyMode.PUBLICATION, descriptors);
        $childSerializers = lazySerializers;
    }
}
