/*
 * An immutable report summary holding a version, three required strings, two lists and an optional
 * update time. Callers use the six-argument constructor, which always sets version to 1. A
 * serialization layer uses the mask constructor, which requires the title, subtitle and author
 * bits and fills in defaults for any other field marked absent. equals, hashCode and toString each
 * walk all seven fields in declaration order.
 */
package unnamed;

import java.util.List;

public final class ReportSummary {
    /**
     * Seven slots, one for each field in declaration order; only slots 4 and 5, the two list
     * fields, hold lazily created values, both built with LazyMode.PUBLICATION.
     */
    public static final LazyValue[] childSerializers;
    public static final ReportSummaryCompanion Companion = new ReportSummaryCompanion();
    public final int version;
    public final String title;
    public final String subtitle;
    public final String author;
    public final List labels;
    public final List notes;
    public final Long updatedAt;

    static {
        ValueSupplier2 supplier = new ValueSupplier2(6);
        LazyMode lazyMode = LazyMode.PUBLICATION;
        childSerializers = new LazyValue[]{
                null,
                null,
                null,
                null,
                LazyFactory.createByKind(lazyMode, supplier),
                LazyFactory.createByKind(lazyMode, new ValueSupplier2(7)),
                null
        };
    }

    /**
     * version is not a parameter and is fixed at 1; updatedAt is not checked, so null is accepted
     * and means no update time.
     */
    public ReportSummary(String title, String subtitle, String author, List labels, List notes, Long updatedAt) {
        SerialUtils.checkNotNull(-3335579171372106478L, title, -3335579210026812142L);
        SerialUtils.checkBothNotNull(subtitle, author, -3335579240091583214L);
        Utils.checkList(-3335579300221125358L, labels, -3335579330285896430L);
        // getClass() on null throws NullPointerException, so a null notes list is rejected before
        // any field is assigned.
        notes.getClass();
        this.version = 1;
        this.title = title;
        this.subtitle = subtitle;
        this.author = author;
        this.labels = labels;
        this.notes = notes;
        this.updatedAt = updatedAt;
    }

    // Deserialization constructor: bits in mask0 mark which fields were present.
    public ReportSummary(int mask0, int version, String title, String subtitle, String author, List labels, List notes, Long updatedAt) {
        // 14 is bits 2, 4 and 8 (title, subtitle, author), so all three must be present; for
        // example mask 15 passes, while mask 13 lacks bit 2 and reaches throwMissingFields.
        if (14 != (mask0 & 14)) {
            FieldChecks.throwMissingFields(mask0, 14, ReportSummarySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 1 marks version; when it is absent the default is 1, matching what the public
        // constructor stores.
        if ((mask0 & 1) == 0) {
            this.version = 1;
        } else {
            this.version = version;
        }

        this.title = title;
        this.subtitle = subtitle;
        this.author = author;
        // Absent lists become the shared EmptyReadOnlyList rather than null.
        EmptyReadOnlyList empty = EmptyReadOnlyList.INSTANCE;

        if ((mask0 & 16) == 0) {
            this.labels = empty;
        } else {
            this.labels = labels;
        }
        if ((mask0 & 32) == 0) {
            this.notes = empty;
        } else {
            this.notes = notes;
        }
        // Bit 64 marks updatedAt; when it is absent the field is null, the same as passing null to
        // the public constructor.
        if ((mask0 & 64) == 0) {
            this.updatedAt = null;
        } else {
            this.updatedAt = updatedAt;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ReportSummary)) {
            return false;
        } else {
            ReportSummary other = (ReportSummary) o;

            if (version != other.version) {
                return false;
            } else if (!ObjectUtils.equal(title, other.title)) {
                return false;
            } else if (!ObjectUtils.equal(subtitle, other.subtitle)) {
                return false;
            } else if (!ObjectUtils.equal(author, other.author)) {
                return false;
            } else if (!ObjectUtils.equal(labels, other.labels)) {
                return false;
            } else if (!ObjectUtils.equal(notes, other.notes)) {
                return false;
            } else if (!ObjectUtils.equal(updatedAt, other.updatedAt)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order that equals compares them, and a null updatedAt adds
        // 0.
        int result = Integer.hashCode(version);
        result = StringBuilderUtil.hashMixString(title, result * 31, 31);
        result = StringBuilderUtil.hashMixString(subtitle, result, 31);
        result = StringBuilderUtil.hashMixString(author, result, 31);
        result = HashMixer.hashCombineList(result, 31, labels);
        result = HashMixer.hashCombineList(result, 31, notes);
        return result + (updatedAt == null ? 0 : updatedAt.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The output is a decoded prefix followed by each field after its own decoded label;
        // updatedAt comes last, which StringBuilder prints as "null" when absent, and the text
        // closes with ')'.
        sb.append(StringDecoder.decode(-3335579557919163118L));
        SerialUtils.appendIntWith(sb, version, -3335579729717854958L);
        SerialUtils.appendString(sb, title, -3335579781257462510L);
        SerialUtils.appendString(sb, subtitle, -3335579824207135470L);
        SerialUtils.appendString(sb, author, -3335579897221579502L);
        StringBuilderUtil.appendListLong(sb, labels, -3335579940171252462L);
        StringBuilderUtil.appendListLong(sb, notes, -3335579987415892718L);
        sb.append(updatedAt).append(')');
        return sb.toString();
    }
}
