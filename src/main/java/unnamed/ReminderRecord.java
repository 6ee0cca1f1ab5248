/*
 * Immutable reminder value with eight properties. It can be built directly or by a deserializing
 * constructor that uses a presence bitmask to require the first four properties and default the
 * rest. A static copy helper takes a mask that selects which values to keep from an existing
 * record, and equals and hashCode cover every property.
 */
package unnamed;

public final class ReminderRecord {

    public static final ReminderCompanion Companion = new ReminderCompanion();

    /**
     * One slot per property in declaration order. Only slot 2, recurrence, has a serializer,
     * created lazily in PUBLICATION mode.
     */
    public static final LazyValue[] serializers = {null, null, LazyFactory.createByKind(LazyMode.PUBLICATION, new DefaultValueFactory(29)), null, null, null, null, null};

    public final String title;
    public final long startTime;
    public final Recurrence recurrence;
    public final long duration;
    public final int repeatCount;
    public final long interval;
    public final String note;
    public final long version;

    public ReminderRecord(String title, long startTime, Recurrence recurrence, long duration, int repeatCount, long interval, String note, long version) {
        StringDecoder.decodeString(-3335648973180601070L);
        StringDecoder.decodeString(-3335648994655437550L);
        // The direct constructor null-checks only recurrence. Title is not checked here, but
        // hashCode dereferences it, so a null title fails there.
        recurrence.getClass();
        this.title = title;
        this.startTime = startTime;
        this.recurrence = recurrence;
        this.duration = duration;
        this.repeatCount = repeatCount;
        this.interval = interval;
        this.note = note;
        this.version = version;
    }

    public ReminderRecord(int i, String title, long startTime, Recurrence recurrence, long duration, int repeatCount, long interval, String note, long version) {
        // Bits 1, 2, 4 and 8 (mask 15) mark title, startTime, recurrence and duration as required.
        // For example, i = 19 gives 19 & 15 = 3, not 15, so the missing fields are reported
        // through FieldChecks with the serializer's descriptor.
        if (15 != (i & 15)) {
            FieldChecks.throwMissingFields(i, 15, EntrySerializer.instance.getDescriptor());
            throw null;
        } else {
            this.title = title;
            this.startTime = startTime;
            this.recurrence = recurrence;
            this.duration = duration;
            // Optional properties fall back to defaults when their bit is clear. For example, i =
            // 47 has all required bits and bit 32 set, so repeatCount becomes 0, interval is taken
            // from the argument, note becomes null and version becomes 1.
            if ((i & 16) == 0) {
                this.repeatCount = 0;
            } else {
                this.repeatCount = repeatCount;
            }
            if ((i & 32) == 0) {
                // An absent interval defaults to the record's duration, not to 0, so the interval
                // follows the duration unless it was serialized explicitly.
                this.interval = duration;
            } else {
                this.interval = interval;
            }
            if ((i & 64) == 0) {
                this.note = null;
            } else {
                this.note = note;
            }
            if ((i & 128) == 0) {
                this.version = 1L;
            } else {
                this.version = version;
            }
        }
    }

    /**
     * A set mask bit means the receiver's value is kept instead of the argument. Recurrence and
     * duration are always copied from the receiver. For example, mask 254 clears only bit 1, so
     * only the title argument is used and every other property comes from the receiver.
     */
    public static ReminderRecord copy(ReminderRecord receiver, String title, long startTime, int repeatCount, long interval, String note, long version, int mask) {
        if ((mask & 1) != 0) {
            title = receiver.title;
        }
        if ((mask & 2) != 0) {
            startTime = receiver.startTime;
        }
        Recurrence recurrence = receiver.recurrence;
        long duration = receiver.duration;
        if ((mask & 16) != 0) {
            repeatCount = receiver.repeatCount;
        }
        if ((mask & 32) != 0) {
            interval = receiver.interval;
        }
        if ((mask & 64) != 0) {
            note = receiver.note;
        }
        if ((mask & 128) != 0) {
            version = receiver.version;
        }
        // The title must be non-null after the mask has been applied, even when it came from the
        // receiver.
        SerialUtils.requireNonNullString(-3335649016130274030L, title, -3335649037605110510L);
        recurrence.getClass();
        return new ReminderRecord(title, startTime, recurrence, duration, repeatCount, interval, note, version);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReminderRecord)) {
            return false;
        }
        ReminderRecord that = (ReminderRecord) other;
        if (!ObjectUtils.areEqual(this.title, that.title)) {
            return false;
        }
        if (this.startTime != that.startTime) {
            return false;
        }
        // Recurrence is compared by reference, not with equals.
        if (this.recurrence != that.recurrence) {
            return false;
        }
        if (this.duration != that.duration) {
            return false;
        }
        if (this.repeatCount != that.repeatCount) {
            return false;
        }
        if (this.interval != that.interval) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.note, that.note)) {
            return false;
        }
        return this.version == that.version;
    }

    @Override
    public final int hashCode() {
        // Mixes the properties in declaration order, multiplying by 31 at each step. A null note
        // contributes 0, so a null note and one whose hash is 0 mix the same way.
        int result = this.title.hashCode() * 31;
        int result1 = StringBuilderUtil.hashMixLong(result, this.startTime, 31);
        int result2 = StringBuilderUtil.hashMixLong((this.recurrence.hashCode() + result1) * 31, this.duration, 31);
        int result3 = StringBuilderUtil.hashMixLong(ResultUtils2.hashInt(this.repeatCount, result2, 31), this.interval, 31);
        String localNote = this.note;
        int hash = 0;
        if (localNote == null) {
            hash = 0;
        } else {
            hash = localNote.hashCode();
        }
        return Long.hashCode(this.version) + ((result3 + hash) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decodeString(-3335649059079946990L));
        SerialUtils.appendString(sb, this.title, -3335649179339031278L);
        ResultUtils2.appendLongs(this.startTime, -3335649239468573422L, sb);
        sb.append(this.recurrence);
        sb.append(StringDecoder.decodeString(-3335649273828311790L));
        ResultUtils2.appendLongs(this.duration, -3335649329662886638L, sb);
        SerialUtils.appendIntWith(sb, this.repeatCount, -3335649381202494190L);
        ResultUtils2.appendLongs(this.interval, -3335649445627003630L, sb);
        SerialUtils.appendString(sb, this.note, -3335649518641447662L);
        // Appends version and the closing ')' and returns the built string.
        return SerialUtils.appendLongAndBuild(sb, this.version, ')');
    }
}
