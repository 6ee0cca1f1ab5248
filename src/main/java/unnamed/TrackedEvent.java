/*
 * Immutable event record holding start and end times in milliseconds, a level, and tag, message,
 * detail and source strings. equals and hashCode both cover all seven fields, and toString builds
 * a data-class-style description.
 */
package unnamed;

public final class TrackedEvent {
    public final LogTag level;
    public final String detail;
    public final long startMillis;
    public final long endMillis;
    public final String tag;
    public final String message;
    public final String source;

    public TrackedEvent(long startMillis, long endMillis, LogTag level,
                        String tag, String message, String detail, String source) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.level = level;
        this.tag = tag;
        this.message = message;
        this.detail = detail;
        this.source = source;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TrackedEvent)) return false;
        TrackedEvent that = (TrackedEvent) o;
        return startMillis == that.startMillis &&
                endMillis == that.endMillis &&
                level == that.level &&
                ObjectUtils.areEqual(tag, that.tag) &&
                ObjectUtils.areEqual(message, that.message) &&
                ObjectUtils.areEqual(detail, that.detail) &&
                ObjectUtils.areEqual(source, that.source);
    }

    @Override
    public int hashCode() {
        // Each field is folded in declaration order with multiplier 31: start, end, level, tag,
        // message, detail, then source.
        int result = DataClassHelpers.hashLong(Long.hashCode(startMillis) * 31, endMillis, 31);
        result = (level.hashCode() + result) * 31;
        result = DataClassHelpers.hashString(tag, result, 31);
        result = DataClassHelpers.hashString(message, result, 31);
        // detail is allowed to be null and hashes as 0; level and source are dereferenced
        // directly, so hashCode requires both to be non-null.
        result = (result + (detail != null ? detail.hashCode() : 0)) * 31;
        return source.hashCode() + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(ComposeHelpers.decodeString(-3336580783515337454L));
        Utils.appendLongs(startMillis, -3336580920954290926L, sb);
        Utils.appendLongs(endMillis, -3336581002558669550L, sb);
        sb.append(level);
        sb.append(ComposeHelpers.decodeString(-3336581041213375214L));
        SerialUtils.appendString(sb, tag, -3336581088458015470L);
        SerialUtils.appendString(sb, message, -3336581131407688430L);
        SerialUtils.appendString(sb, detail, -3336581187242263278L);
        // Appends the source and the closing parenthesis, then returns the finished string.
        return DataClassHelpers.appendAndFinish(sb, source, ')');
    }
}
