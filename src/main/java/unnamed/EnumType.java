package unnamed;

import java.util.List;

/**
 * One loaded page of a source as it is stored and sent: the source's voice kind (type), the spec it
 * was read with (coordinates), its items, when it was read (count), whether more pages follow (flag)
 * and the scan counters (options). The online sources answer a page fetch with it, the voice
 * repository caches it, the voice bridge service sends it (EnumSerializer) and its client reads it
 * back. Field names: primary = type = kind, secondary = coordinates, list = items, count =
 * fetchedAt, flag = hasMore.
 */
public final class EnumType {
    public static final Companion Companion = new Companion();
    /** Serializers of the kind (0) and the item list (2), the two elements whose type varies. */
    @SuppressWarnings("unchecked")
    public static final kotlin.Lazy<kotlinx.serialization.KSerializer<Object>>[] typeParamSerializers = new kotlin.Lazy[]{
            LazyFactory.createByKind(LazyMode.PUBLICATION, new DefaultValueFactory(22)), null,
            LazyFactory.createByKind(LazyMode.PUBLICATION, new DefaultValueFactory(23)), null, null, null};

    public final Object primary;
    public final SpeechSpec secondary;
    public final List list;
    public final long count;
    public final boolean flag;
    public final Options options;
    public final VoiceKind type;
    public final VoiceKind kind;
    public final SpeechSpec coordinates;
    public final List items;
    public final long fetchedAt;
    public final boolean hasMore;

    public EnumType(Object primary, SpeechSpec secondary, List list, long count, boolean flag, Options options) {
        primary.getClass();
        secondary.getClass();
        list.getClass();
        options.getClass();
        this.primary = primary;
        this.secondary = secondary;
        this.list = list;
        this.count = count;
        this.flag = flag;
        this.options = options;
        this.type = (VoiceKind) primary;
        this.kind = this.type;
        this.coordinates = secondary;
        this.items = list;
        this.fetchedAt = count;
        this.hasMore = flag;
    }

    /**
     * Deserialization form: bit n of seen is set when element n was read. The first four are
     * required; hasMore defaults to false and the counters to none but the item count.
     */
    public EnumType(int seen, Object primary, SpeechSpec secondary, List list, long count, boolean flag, Options options) {
        this(requireSeen(seen, primary), secondary, list, count, (seen & 16) != 0 && flag,
                (seen & 32) != 0 ? options : defaultOptions(list));
    }

    private static Object requireSeen(int seen, Object primary) {
        if ((seen & 15) != 15) {
            FieldChecks.throwMissingFields(seen, 15, EnumSerializer.INSTANCE.getDescriptor());
        }
        return primary;
    }

    private static Options defaultOptions(List list) {
        return new Options(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                list == null ? 0 : list.size(), null, 50331647);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EnumType)) {
            return false;
        }
        EnumType that = (EnumType) other;
        return ObjectUtils.areEqual(primary, that.primary) && ObjectUtils.areEqual(secondary, that.secondary)
                && ObjectUtils.areEqual(list, that.list) && count == that.count && flag == that.flag
                && ObjectUtils.areEqual(options, that.options);
    }

    @Override
    public int hashCode() {
        int result = primary.hashCode();
        result = result * 31 + secondary.hashCode();
        result = result * 31 + list.hashCode();
        result = result * 31 + Long.hashCode(count);
        result = result * 31 + Boolean.hashCode(flag);
        return result * 31 + options.hashCode();
    }

    @Override
    public String toString() {
        return "EnumType(type=" + primary + ", coordinates=" + secondary + ", items=" + list + ", fetchedAt=" + count
                + ", hasMore=" + flag + ", options=" + options + ')';
    }

    public static final class Companion {
        public final kotlinx.serialization.KSerializer serializer() {
            return EnumSerializer.INSTANCE;
        }
    }
}
