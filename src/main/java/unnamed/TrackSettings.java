/*
 * Holds a track's parent kind, label, item type, count, options and optional suffix as an
 * immutable value with field-by-field equality and hashing. Three constructors fill it. The direct
 * one null-checks label, type and options. The defaults-mask one swaps parent, count, options and
 * suffix for defaults when their bits are set. The seen-mask one requires label and type, reports
 * them through SettingsSerializer2's descriptor if absent, and fills missing optional fields with
 * the same defaults. childSerializers has lazily built entries only at positions 0 and 2, matching
 * parent and type.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class TrackSettings {

    public final VoiceKind parent;
    public final String label;
    public final ItemKind type;
    public final int count;
    public final Options options;
    public final String suffix;

    public TrackSettings(VoiceKind parent, String label, ItemKind type, int count, Options options, String suffix) {
        // label is checked by requireNonNullString; type.getClass() and options.getClass() throw
        // NullPointerException on null, so only parent and suffix may be null.
        SerialUtils.requireNonNullString(-3335768459170775790L, label, -3335768484940579566L);
        type.getClass();
        ComposeHelpers.decodeString(-3335768515005350638L);
        options.getClass();
        this.parent = parent;
        this.label = label;
        this.type = type;
        this.count = count;
        this.options = options;
        this.suffix = suffix;
    }

    public TrackSettings(VoiceKind parent, String label, ItemKind type, int count, Options options, String suffix, int defaults) {
        // Bit 1 nulls parent, 8 sets count to 1, 16 builds a default Options and 32 nulls suffix;
        // label and type always come from the arguments. For example, defaults 40 (8 plus 32)
        // keeps parent and options but gives count 1 and no suffix.
        this((defaults & 1) != 0 ? null : parent,
                label,
                type,
                (defaults & 8) != 0 ? 1 : count,
                (defaults & 16) != 0 ? new Options(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, null, 67108863) : options,
                (defaults & 32) != 0 ? null : suffix);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackSettings)) {
            return false;
        }
        TrackSettings track = (TrackSettings) other;
        // parent and type are compared by reference; label, options and suffix go through
        // ObjectUtils.equal.
        if (parent != track.parent) {
            return false;
        }
        if (!ObjectUtils.equal(label, track.label)) {
            return false;
        }
        if (type != track.type) {
            return false;
        }
        if (count != track.count) {
            return false;
        }
        if (!ObjectUtils.equal(options, track.options)) {
            return false;
        }
        return ObjectUtils.equal(suffix, track.suffix);
    }

    @Override
    public final int hashCode() {
        VoiceKind parent = this.parent;
        // Folds the fields in declaration order with multiplier 31; a null parent or suffix adds
        // 0, and type and options must be non-null.
        int parentHash = (parent == null ? 0 : parent.hashCode()) * 31;
        int labelHash = StringBuilderUtil.hashMixString(label, parentHash, 31);
        int typeHash = (type.hashCode() + labelHash) * 31;
        int countHash = HashUtils.hashInt(count, typeHash, 31);
        int optionsHash = (options.hashCode() + countHash) * 31;
        String suffix = this.suffix;
        return optionsHash + (suffix == null ? 0 : suffix.hashCode());
    }

    @Override
    public final String toString() {
        // Output order is prefix, parent, label, type, count, options, suffix, then ')', with
        // decoded separators between them.
        StringBuilder builder = new StringBuilder(ComposeHelpers.decodeString(-3335768630969467630L));
        builder.append(parent);
        builder.append(ComposeHelpers.decodeString(-3335768794178224878L));
        SerialUtils.appendString(builder, label, -3335768832832930542L);
        builder.append(type);
        builder.append(ComposeHelpers.decodeString(-3335768875782603502L));
        SerialUtils.appendIntWith(builder, count, -3335768910142341870L);
        builder.append(options);
        builder.append(ComposeHelpers.decodeString(-3335768953092014830L));
        return StringBuilderUtil.appendStringChar(builder, suffix, ')');
    }

    public static final SerializerHolder3 Companion = new SerializerHolder3();
    /**
     * Entries line up with the field order parent, label, type, count, options, suffix; a null
     * means that slot has no lazy serializer here.
     */
    public static final Lazy<KSerializer<?>>[] childSerializers = new Lazy[]{
            LazyFactory.createByKind(LazyMode.PUBLICATION, new DefaultValueFactory(18)),
            null,
            LazyFactory.createByKind(LazyMode.PUBLICATION, new DefaultValueFactory(19)),
            null, null, null
    };

    public TrackSettings(int seen, VoiceKind parent, String label, ItemKind type, int count, Options options, String suffix) {
        // Bits 2 and 4 mark label and type as required; for example, seen 3 masks to 2, not 6, so
        // type is reported missing. throw null stops construction even if throwMissingFields
        // returns.
        if (6 != (seen & 0x06)) {
            FieldChecks.throwMissingFields(seen, 6, SettingsSerializer2.INSTANCE.getDescriptor());
            throw null;
        }
        // Each absent optional field gets the same default the defaults-mask constructor uses: a
        // null parent, count 1, a default Options and a null suffix.
        if ((seen & 0x01) == 0) {
            this.parent = null;
        } else {
            this.parent = parent;
        }
        this.label = label;
        this.type = type;
        if ((seen & 0x08) == 0) {
            this.count = 1;
        } else {
            this.count = count;
        }
        if ((seen & 0x10) == 0) {
            this.options = new Options(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, null, 67108863);
        } else {
            this.options = options;
        }
        if ((seen & 0x20) == 0) {
            this.suffix = null;
        } else {
            this.suffix = suffix;
        }
    }
}
