/*
 * Holds an immutable twelve-field record with value equality, a hash over every field, a readable
 * text form and a few derived checks. Three constructors build it: a full one, one that can null
 * out summary and description through a bit mask, and a deserialization one that fills absent
 * fields with defaults. The deserialization constructor and copy$default use the same bit
 * positions: 2 label, 4 category, 8 locale, 16 offset, 32 format, 64 summary, 128 description, 256
 * link, 512 timestamp, 1024 owner, 2048 size. copy$default uses those bits to choose, field by
 * field, between an existing descriptor's values and new arguments.
 */
package unnamed;

public final class ContentDescriptor {
    public static final SerializerProvider Companion = new SerializerProvider();
    /**
     * Has twelve slots, the same count as the instance fields. Only the first slot gets a value,
     * created lazily; the other eleven stay null.
     */
    public static final LazyValue[] childSerializers;

    public final String category;
    public final VoiceKind type;
    public final long offset;
    public final String label;
    public final String locale;
    public final String format;
    public final String summary;
    public final String description;
    public final Long timestamp;
    public final long size;
    public final String link;
    public final String owner;

    static {
        DefaultValueFactory defaultValueFactory = new DefaultValueFactory(24);
        LazyMode lazyMode = LazyMode.PUBLICATION;
        // With LazyMode.PUBLICATION, the first slot's value comes from the DefaultValueFactory and
        // is built on first access.
        childSerializers = new LazyValue[]{TraceLabels.createByKind(lazyMode, defaultValueFactory), null, null, null, null, null, null, null, null, null, null, null};
    }

    public ContentDescriptor(VoiceKind type, String label, String category, String locale, long offset, String format, String summary, String description, String link, Long timestamp, String owner, long size) {
        StringDecoder.decodeString(-3335785080694211310L);
        // getClass() throws NullPointerException for a null type before any field is assigned, so
        // no descriptor exists with a null type.
        type.getClass();
        StringDecoder.decodeString(-3335785127938851566L);
        SerialUtils.requireNonNullPair(label, category, -3335785183773426414L);
        StringDecoder.decodeString(-3335785209543230190L);
        StringDecoder.decodeString(-3335785248197935854L);
        // Each argument is stored as given. Unlike the deserialization constructor, this one
        // supplies no defaults.
        this.type = type;
        this.label = label;
        this.category = category;
        this.locale = locale;
        this.offset = offset;
        this.format = format;
        this.summary = summary;
        this.description = description;
        this.link = link;
        this.timestamp = timestamp;
        this.owner = owner;
        this.size = size;
    }

    // Bits set in mask take the value from contentDescriptor instead of the argument.
    public static ContentDescriptor copy$default(ContentDescriptor contentDescriptor, String label, String category, String locale, long offset, String format, String summary, String description, String link, long size, int mask) {
        // type, timestamp and owner are always taken from the source descriptor, whatever mask
        // holds.
        VoiceKind type = contentDescriptor.type;
        String currentLabel = contentDescriptor.label;
        // Each set bit replaces the argument with the source value. For example, mask 2050 (2 |
        // 2048) keeps the source label and size and takes every other selectable field from the
        // arguments.
        if ((mask & 2) != 0) {
            label = currentLabel;
        }
        String currentCategory = contentDescriptor.category;
        if ((mask & 4) != 0) {
            category = currentCategory;
        }
        String currentLocale = contentDescriptor.locale;
        if ((mask & 8) != 0) {
            locale = currentLocale;
        }
        long currentOffset = contentDescriptor.offset;
        if ((mask & 16) != 0) {
            offset = currentOffset;
        }
        String currentFormat = contentDescriptor.format;
        if ((mask & 32) != 0) {
            format = currentFormat;
        }
        String currentSummary = contentDescriptor.summary;
        if ((mask & 64) != 0) {
            summary = currentSummary;
        }
        String currentDescription = contentDescriptor.description;
        if ((mask & 128) != 0) {
            description = currentDescription;
        }
        String currentLink = contentDescriptor.link;
        if ((mask & 256) != 0) {
            link = currentLink;
        }
        Long timestamp = contentDescriptor.timestamp;
        String owner = contentDescriptor.owner;
        long currentSize = contentDescriptor.size;
        if ((mask & 2048) != 0) {
            size = currentSize;
        }
        // These getClass() calls throw NullPointerException when the source descriptor, its type
        // or the resulting format is null, before a copy is built.
        contentDescriptor.getClass();
        StringDecoder.decodeString(-3335785286852641518L);
        type.getClass();
        SerialUtils.requireNonNullString(-3335785334097281774L, label, -3335785389931856622L);
        SerialUtils.requireNonNullPair(category, locale, -3335785415701660398L);
        StringDecoder.decodeString(-3335785454356366062L);
        format.getClass();
        // The copy goes through the full constructor, so it repeats that constructor's checks on
        // the merged values.
        return new ContentDescriptor(type, label, category, locale, offset, format, summary, description, link, timestamp, owner, size);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentDescriptor)) {
            return false;
        }
        ContentDescriptor contentDescriptor = (ContentDescriptor) obj;
        // type is compared by reference. label, category, locale, format, summary, description,
        // link, timestamp and owner go through ObjectUtils.equal, and offset and size are compared
        // by value, in the same field order that hashCode folds them.
        if (this.type != contentDescriptor.type) {
            return false;
        }
        if (!ObjectUtils.equal(this.label, contentDescriptor.label)) {
            return false;
        }
        if (!ObjectUtils.equal(this.category, contentDescriptor.category)) {
            return false;
        }
        if (!ObjectUtils.equal(this.locale, contentDescriptor.locale)) {
            return false;
        }
        if (this.offset != contentDescriptor.offset) {
            return false;
        }
        if (!ObjectUtils.equal(this.format, contentDescriptor.format)) {
            return false;
        }
        if (!ObjectUtils.equal(this.summary, contentDescriptor.summary)) {
            return false;
        }
        if (!ObjectUtils.equal(this.description, contentDescriptor.description)) {
            return false;
        }
        if (!ObjectUtils.equal(this.link, contentDescriptor.link)) {
            return false;
        }
        if (!ObjectUtils.equal(this.timestamp, contentDescriptor.timestamp)) {
            return false;
        }
        if (!ObjectUtils.equal(this.owner, contentDescriptor.owner)) {
            return false;
        }
        return this.size == contentDescriptor.size;
    }

    @Override
    public final int hashCode() {
        // The hash is built as a running polynomial with multiplier 31, starting from type and
        // ending with size. Each step adds a field's hash and multiplies by 31.
        int hashCode = this.type.hashCode() * 31;
        int labelHash = HashHelpers.hashString(this.label, hashCode, 31);
        int categoryHash = HashHelpers.hashString(this.category, labelHash, 31);
        int offsetHash = HashHelpers.hashLong(HashHelpers.hashString(this.locale, categoryHash, 31), this.offset, 31);
        int formatHash = HashHelpers.hashString(this.format, offsetHash, 31);
        String summary = this.summary;
        // From summary onward the steps are written out inline, and a null field adds 0. If
        // summary through owner are all null, formatHash is multiplied by 31 five times before
        // size's hash is added.
        int summaryHash = (formatHash + (summary == null ? 0 : summary.hashCode())) * 31;
        String description = this.description;
        int descriptionHash = (summaryHash + (description == null ? 0 : description.hashCode())) * 31;
        String link = this.link;
        int linkHash = (descriptionHash + (link == null ? 0 : link.hashCode())) * 31;
        Long timestamp = this.timestamp;
        int timestampHash = (linkHash + (timestamp == null ? 0 : timestamp.hashCode())) * 31;
        String owner = this.owner;
        int ownerHash = (timestampHash + (owner != null ? owner.hashCode() : 0)) * 31;
        // Long.hashCode folds the 64-bit size into an int as the last term, with no multiplication
        // after it.
        return Long.hashCode(this.size) + ownerHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // The output opens with a decoded prefix and the type, then appends one labelled segment
        // per field in declaration order. The size and a closing ')' finish it.
        builder.append(StringDecoder.decodeString(-3335785484421137134L));
        builder.append(this.type);
        builder.append(StringDecoder.decodeString(-3335785604680221422L));
        SerialUtils.appendString(builder, this.label, -3335785673399698158L);
        SerialUtils.appendString(builder, this.category, -3335785712054403822L);
        SerialUtils.appendString(builder, this.locale, -3335785763594011374L);
        FieldAppender.appendLongs(this.offset, -3335785823723553518L, builder);
        SerialUtils.appendString(builder, this.format, -3335785866673226478L);
        SerialUtils.appendString(builder, this.summary, -3335785926802768622L);
        SerialUtils.appendString(builder, this.description, -3335785991227278062L);
        SerialUtils.appendString(builder, this.link, -3335786072831656686L);
        // timestamp goes through plain StringBuilder.append, so a null timestamp prints as "null".
        builder.append(this.timestamp);
        builder.append(StringDecoder.decodeString(-3335786124371264238L));
        SerialUtils.appendString(builder, this.owner, -3335786167320937198L);
        return SerialUtils.appendLongAndBuild(builder, this.size, ')');
    }

    public final boolean hasDescription() {
        String str = this.description;
        // Returns true only when description is non-null and not blank. A string of spaces counts
        // as absent.
        return !(str == null || StringUtils.isBlank(str));
    }

    /**
     * Returns true if at least one of summary, description or link is non-null and not blank. For
     * example, summary "  ", description null and link "x" give true; all three null or blank give
     * false.
     */
    public final boolean hasText() {
        String summary = this.summary;
        if (summary == null || StringUtils.isBlank(summary)) {
            String description = this.description;
            if (description == null || StringUtils.isBlank(description)) {
                String link = this.link;
                if (link == null || StringUtils.isBlank(link)) {
                    return false;
                }
            }
        }
        return true;
    }

    public final String toKey() {
        // Joins type.info and label with ':'. For example, info "a" and label "b" give "a:b". A
        // null label gives "a:null" through string concatenation.
        return this.type.info + ":" + this.label;
    }

    /**
     * Mask bit 64 drops summary and bit 128 drops description. timestamp and owner are always
     * null. For example, mask 64 keeps description and nulls summary.
     */
    public ContentDescriptor(VoiceKind type, String label, String category, String locale, long offset, String format, String summary, String description, String link, long size, int mask) {
        this(type, label, category, locale, offset, format, (mask & 64) != 0 ? null : summary, (mask & 128) != 0 ? null : description, link, (Long) null, (String) null, size);
    }

    // Deserialization constructor: bits of seenMask mark which fields were present.
    public ContentDescriptor(int seenMask, VoiceKind type, String label, String category, String locale, long offset, String format, String summary, String description, String link, Long timestamp, String owner, long size) {
        // Bits 1, 2 and 4 must all be set, so type, label and category are required. For example,
        // seenMask 5 lacks bit 2 and goes to throwMissingFields with the serializer's descriptor.
        if (7 != (seenMask & 7)) {
            FieldChecks.throwMissingFields(seenMask, 7, ItemSerializer.instance.getDescriptor());
            throw null;
        }
        this.type = type;
        this.label = label;
        this.category = category;
        // Absent locale and format get decoded default strings. Absent offset and size become 0,
        // and every other absent field becomes null. For example, seenMask 23 (7 | 16) keeps
        // offset and defaults all the rest.
        if ((seenMask & 8) == 0) {
            this.locale = StringDecoder.decodeString(-3335786231745446638L);
        } else {
            this.locale = locale;
        }
        if ((seenMask & 16) == 0) {
            this.offset = 0;
        } else {
            this.offset = offset;
        }
        if ((seenMask & 32) == 0) {
            this.format = StringDecoder.decodeString(-3335786236040413934L);
        } else {
            this.format = format;
        }
        if ((seenMask & 64) == 0) {
            this.summary = null;
        } else {
            this.summary = summary;
        }
        if ((seenMask & 128) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((seenMask & 256) == 0) {
            this.link = null;
        } else {
            this.link = link;
        }
        if ((seenMask & 512) == 0) {
            this.timestamp = null;
        } else {
            this.timestamp = timestamp;
        }
        if ((seenMask & 1024) == 0) {
            this.owner = null;
        } else {
            this.owner = owner;
        }
        if ((seenMask & 2048) == 0) {
            this.size = 0;
        } else {
            this.size = size;
        }
    }

    /** The entry's time limit in milliseconds, which this descriptor keeps in offset. */
    public final long getTimeoutMillis() {
        return this.offset;
    }
}
