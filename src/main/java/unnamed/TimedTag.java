/*
 * Value object pairing a ToastLevel source, a text tag and a long timestamp, with equals, hashCode
 * and toString covering all three. A second constructor takes a bit mask saying which arguments
 * were supplied and fills the rest with defaults. serializers holds one lazily published entry
 * followed by two nulls.
 */
package unnamed;

public final class TimedTag {
    public static final TimedTagCompanion Companion = new TimedTagCompanion();

    public final ToastLevel source;
    public final String tag;
    public final long timestamp;

    public static final LazyValue[] serializers;
    static {
        final ProviderFactory factory = new ProviderFactory(1);
        serializers = new LazyValue[] {
                TraceLabels.createByKind(LazyMode.PUBLICATION, factory), null, null
        };
    }

    public TimedTag(final ToastLevel source, final String tag, final long timestamp) {
        // The decoded strings are discarded; only source.getClass() has an effect, throwing
        // NullPointerException for a null source.
        StringDecoder.decodeString(-3336546101654422254L);
        source.getClass();
        StringDecoder.decodeString(-3336546127424226030L);
        this.source = source;
        this.tag = tag;
        this.timestamp = timestamp;
    }

    public TimedTag(final int flags, final ToastLevel source, final String tag, final long timestamp) {
        // Bit 1 keeps source, bit 2 keeps tag and bit 4 keeps timestamp, e.g. flags 5 keeps source
        // and timestamp but takes the decoded default tag; missing values default to
        // ToastLevel.DEFAULT and 0.
        this.source = (flags & 1) == 0 ? ToastLevel.DEFAULT : source;

        if ((flags & 2) == 0) {
            this.tag = StringDecoder.decodeString(-3336546453841740526L);
        } else {
            this.tag = tag;
        }

        if ((flags & 4) == 0) {
            this.timestamp = 0L;
        } else {
            this.timestamp = timestamp;
        }
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof TimedTag)) return false;
        final TimedTag that = (TimedTag) other;
        if (source != that.source) return false;
        if (!ObjectUtils.equal(tag, that.tag)) return false;
        if (timestamp != that.timestamp) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The source hash times 31 is folded with the tag by hashMixString, then the timestamp's
        // hash is added, so equal objects hash alike.
        int h = source.hashCode() * 31;
        h = StringBuilderUtil.hashMixString(tag, h, 31);
        return Long.hashCode(timestamp) + h;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decodeString(-3336546217618539246L));
        sb.append(source);
        sb.append(StringDecoder.decodeString(-3336546350762525422L));
        SerialUtils.appendField(sb, tag, -3336546393712198382L);
        return SerialUtils.appendLongAndClose(sb, timestamp, ')');
    }
}
