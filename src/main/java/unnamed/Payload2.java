/*
 * Log record holding a name, a LogTag, a message, a timestamp and an optional extra string. The
 * constructor stores the same tag in both tag and level. The equals, hashCode and toString methods
 * use tag only and ignore level, because level always holds the same object.
 */
package unnamed;

import java.util.Objects;

public final class Payload2 {
    public final String name;
    public final LogTag tag;
    /** The tag under the name the log merge reads. */
    public final LogTag level;
    public final String message;
    public final long timestamp;
    public final String extra;

    public Payload2(String name, LogTag tag, String message, long timestamp, String extra) {
        // Only name and tag are required to be non-null; message and extra may be null.
        CommonUtils.checkNotNull(-3336137783408558830L, name, -3336137817768297198L);
        Objects.requireNonNull(tag);
        StringDecoder.decode(-3336137843538100974L);
        this.name = name;
        this.tag = tag;
        this.level = tag;
        this.message = message;
        this.timestamp = timestamp;
        this.extra = extra;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Payload2)) {
            return false;
        }
        Payload2 payload2 = (Payload2) obj;
        if (!ObjectUtils.areEqual(this.name, payload2.name)) {
            return false;
        }
        // Tags are compared by reference rather than with equals.
        if (this.tag != payload2.tag) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.message, payload2.message)) {
            return false;
        }
        if (this.timestamp != payload2.timestamp) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.extra, payload2.extra)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts the 31-multiplier fold as name*31 + tag. Message and timestamp are then mixed in,
        // each step multiplying by 31.
        int hashCode = this.tag.hashCode() + (this.name.hashCode() * 31);
        int hashMixLong = DataClassUtils.hashMixLong(DataClassUtils.hashMixString(this.message, hashCode * 31, 31), this.timestamp, 31);
        String str = this.extra;
        // extra is added last, is not multiplied and adds 0 when null.
        return hashMixLong + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(-3336137963797185262L));
        CommonUtils.appendString(sb, this.name, -3336138084056269550L);
        // The tag is printed through its own toString via StringBuilder.append(Object).
        sb.append(this.tag);
        sb.append(StringDecoder.decode(-3336138122710975214L));
        CommonUtils.appendString(sb, this.message, -3336138165660648174L);
        BuilderUtils.appendLong(this.timestamp, -3336138221495223022L, sb);
        return DataClassUtils.tilesZoomLevel(sb, this.extra, ')');
    }
}
