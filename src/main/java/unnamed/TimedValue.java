/*
 * Value triple of a key, a time and a duration, with equality, hashing and printing over all
 * three.
 */
package unnamed;

public final class TimedValue {
    public final Key2 key;
    public final long time;
    public final long duration;

    public TimedValue(Key2 key, long time, long duration) {
        StringDecoder.decode(-3336746650857341678L);
        this.key = key;
        this.time = time;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TimedValue)) return false;
        TimedValue that = (TimedValue) other;
        // The key is compared null-aware here, but hashCode calls key.hashCode() directly, so
        // hashing needs a non-null key.
        if (!ObjectUtils.areEqual(this.key, that.key)) return false;
        if (this.time != that.time) return false;
        return this.duration == that.duration;
    }

    @Override
    public final int hashCode() {
        int result = key.hashCode();
        result = DataClassUtils.hashMixLong(result * 31, time, 31);
        // The duration hash is added last without a further multiplication by 31.
        return Long.hashCode(duration) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(-3336746719576818414L));
        sb.append(key);
        sb.append(StringDecoder.decode(-3336746788296295150L));
        BuilderUtils.appendLong(time, -3336746826951000814L, sb);
        // Appends duration and then closes with ')'.
        return CommonUtils.appendLongAndClose(sb, duration, ')');
    }
}
