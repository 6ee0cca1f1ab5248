/*
 * Settings record holding a revision, label, level, session source and item list. The first
 * constructor fixes revision 701 and level 5 and reads the label from the default provider. The
 * second is the deserialization path, where a presence mask says which fields arrived and an
 * absent label or level falls back to those same defaults. equals and hashCode cover all five
 * fields, and toString builds its text from encoded constants.
 */
package unnamed;

import java.util.List;

public final class RemoteSettings {
    public static final RemoteSettingsCompanion Companion = new RemoteSettingsCompanion();
    /**
     * Only slot 4, for items, holds a serializer, wrapped in a Lazy built with PUBLICATION mode;
     * the first four slots are null.
     */
    public static final Lazy[] childSerializers;
    public final long revision;
    public final String label;
    public final int level;
    public final SessionData source;
    public final List items;

    static {
        SerializerThunk itemsSerializer = new SerializerThunk(19);
        childSerializers = new Lazy[]{null, null, null, null,
                TraceLabels.createByKind(LazyMode.PUBLICATION, itemsSerializer)};
    }

    public RemoteSettings(SessionData source, List items) {
        // The label is read from the default provider at each construction, so separate instances
        // can get different labels.
        String label = ProviderRegistry.getDefaultProvider().getLabel();
        StringDecoder.decodeString(-3337117375254463214L);
        StringDecoder.decodeString(-3337117418204136174L);
        StringDecoder.decodeString(-3337117439678972654L);
        // Revision and level are fixed here; callers choose only source and items.
        this.revision = 701L;
        this.label = label;
        this.level = 5;
        this.source = source;
        this.items = items;
    }

    // Bits of mask mark which fields were present in the serialized form.
    public RemoteSettings(int mask, long revision, String label, int level, SessionData source, List items) {
        // 0x19 is bits 0, 3 and 4 (revision, source, items), which must all be set: mask 0x1B
        // passes, while 0x0B lacks bit 4 and goes to throwMissingFields.
        if (25 != (mask & 0x19)) {
            SerialHelpers.throwMissingFields(mask, 25, DescriptorHolder.INSTANCE.getDescriptor());
            throw null;
        }
        this.revision = revision;
        // Bit 1 clear means the label was absent, so it falls back to the default provider's
        // label, as in the first constructor.
        if ((mask & 2) == 0) {
            this.label = ProviderRegistry.getDefaultProvider().getLabel();
        } else {
            this.label = label;
        }
        // Bit 2 clear leaves level at 5; mask 0x19 gives the default label and level 5, while 0x1F
        // keeps both passed values.
        if ((mask & 4) == 0) {
            this.level = 5;
        } else {
            this.level = level;
        }
        this.source = source;
        this.items = items;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RemoteSettings)) {
            return false;
        }
        RemoteSettings other = (RemoteSettings) o;
        if (this.revision != other.revision) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.label, other.label)) {
            return false;
        }
        if (this.level != other.level) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.source, other.source)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.items, other.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31; source and items are
        // dereferenced directly, so both must be non-null for hashing.
        int result = Long.hashCode(this.revision) * 31;
        int withLabel = ObjectFormat.hashStep(this.label, result, 31);
        int withLevel = NumericFormat.hashStep(this.level, withLabel, 31);
        int withSource = (this.source.hashCode() + withLevel) * 31;
        return this.items.hashCode() + withSource;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Each long constant is passed with a field's value to a formatting helper; items goes
        // last, followed by ')'.
        builder.append(StringDecoder.decodeString(-3337117572822958830L));
        NumericFormat.appendLong(this.revision, -3337117740326683374L, builder);
        BuilderAppends.appendString(builder, this.label, -3337117796161258222L);
        BuilderAppends.appendInt(builder, this.level, -3337117890650538734L);
        return ObjectFormat.appendClosing(builder.append(this.source)
                .append(StringDecoder.decodeString(-3337117925010277102L)), this.items, ')');
    }
}
