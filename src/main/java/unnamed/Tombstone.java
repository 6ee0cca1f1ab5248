/*
 * Represents a labelled span with start and end times, compared by value on all three fields. A
 * Tombstone is built either directly or through the second constructor used with
 * TombstoneSerializer. That constructor takes a bitmask of the fields that were read and, unless
 * all three are present, reports the missing ones through SerializationErrors. Companion exposes a
 * SerializerAccessor.
 */
package unnamed;

public final class Tombstone {
    public final String label;
    public final long startTime;
    public final long endTime;

    public Tombstone(long startTime, long endTime, String label) {
        ComposeHelpers.decodeString(-3335246049413661422L);
        this.label = label;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Tombstone)) {
            return false;
        }
        Tombstone next = (Tombstone) o;
        if (!ObjectUtils.areEqual(this.label, next.label)) {
            return false;
        }
        if (this.startTime != next.startTime) {
            return false;
        }
        // Reached only when the labels and start times match, so the end time decides the result.
        return this.endTime == next.endTime;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.endTime) + (StringBuilderUtil.hashMixLong(this.label.hashCode() * 31, this.startTime, 31));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(ComposeHelpers.decodeString(-3335246109543203566L));
        SerialUtils.appendString(sb, this.label, -3335246246982157038L);
        ErrorReporter3.appendLongs(this.startTime, -3335246302816731886L, sb);
        return SerialUtils.appendLongAndBuild(sb, this.endTime, ')');
    }

    public Tombstone(int seen, String label, long startTime, long endTime) {
        // Bits 0, 1 and 2 of seen mark the three fields as present. For example, seen = 5 (binary
        // 101) gives 5 & 7 = 5, which is not 7, so the missing field is reported.
        if (7 != (seen & 7)) {
            SerializationErrors.throwMissingFields(seen, 7, TombstoneSerializer.INSTANCE.getDescriptor());
            // If throwMissingFields ever returned, throwing null would raise NullPointerException,
            // so construction never finishes with unset fields.
            throw null;
        }
        this.label = label;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public static final SerializerAccessor Companion = new SerializerAccessor();
}
