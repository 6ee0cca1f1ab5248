/*
 * Immutable entry of kind COOKIE carrying a name, a value, playback settings and a secure flag.
 * Besides field-wise equals, hashCode and toString, it implements Outcome by exposing its value
 * and choosing a secure attribute string from the flag. It also renders a header value that
 * combines the escaped name with speed, gain, clamped steps and a kind looked up from the
 * settings' tag.
 */
package unnamed;

public final class CookieEntry implements Outcome {
    public final String name;
    public final String value;
    public final PlaybackSettings options;
    public final boolean secure;

    public CookieEntry(String name, String value, PlaybackSettings playbackOptions, boolean secure) {
        long j = -3336268341824422638L;
        SerialUtils.requireNonNullString(j, name, -3336268376184161006L);
        // Calling getClass rejects a null value with NullPointerException before any field is set.
        value.getClass();
        long j2 = -3336268427723768558L;
        StringDecoder.decodeString(j2);
        this.name = name;
        this.value = value;
        this.options = playbackOptions;
        this.secure = secure;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CookieEntry)) {
            return false;
        }
        CookieEntry parsed = (CookieEntry) other;
        if (!ObjectUtils.areEqual(this.name, parsed.name)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.value, parsed.value)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.options, parsed.options)) {
            return false;
        }
        return this.secure == parsed.secure;
    }

    @Override
    public final int hashCode() {
        int hash = this.name.hashCode() * 31;
        int base = StringBuilderUtil.hashMixString(this.value, hash, 31);
        // The options field is dereferenced here, so hashing needs non-null settings, whereas
        // equals tolerates null through the null-safe comparison.
        int mixed = (base + this.options.hashCode()) * 31;
        return mixed + Boolean.hashCode(this.secure);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decodeString(-3336268852925530862L));
        SerialUtils.appendString(sb, this.name, -3336268925939974894L);
        SerialUtils.appendString(sb, this.value, -3336268990364484334L);
        long j = -3336269037609124590L;
        StringBuilder tail = sb.append(this.options);
        tail = tail.append(StringDecoder.decodeString(j));
        return StringBuilderUtil.appendBoolChar(tail, this.secure, ')');
    }

    @Override
    public final EntryKind getKind() {
        return EntryKind.COOKIE;
    }

    @Override
    public final String getSecureAttribute() {
        // One of two fixed strings is decoded, selected only by the secure flag.
        long j = this.secure ? -3336268638177166062L : -3336268698306708206L;
        return StringDecoder.decodeString(j);
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    @Override
    public final String toHeaderValue() {
        StringBuilder sb = new StringBuilder();
        long j3 = -3336268462083506926L;
        // StringBuilder.append returns the same builder, so append and sb are one buffer and the
        // later writes through sb continue the same text.
        StringBuilder append = sb.append(StringDecoder.decodeString(j3));
        append = append.append(StringUtils.escape(this.name).toString());
        long j4 = -3336268500738212590L;
        append = append.append(StringDecoder.decodeString(j4));
        PlaybackSettings playbackOptions = this.options;
        float speed = playbackOptions.getSpeed();
        append = append.append(speed);
        long j = -3336268535097950958L;
        append = append.append(StringDecoder.decodeString(j));
        float gain = playbackOptions.getGain();
        append = append.append(gain);
        long j2 = -3336268560867754734L;
        append = append.append(StringDecoder.decodeString(j2));
        // Steps are clamped to -12..12 before appending, so 20 becomes 12, -15 becomes -12 and 5
        // stays 5.
        SerialUtils.appendIntWith(sb, Clamp.clamp(playbackOptions.steps, -12, 12), -3336268595227493102L);
        Same conversionTable = Preset.bridge;
        String tag = playbackOptions.tag;
        // The getClass call forces a NullPointerException only if the shared table is null; the
        // lookup itself is static and keyed by the tag.
        conversionTable.getClass();
        return sb.append(Same.findByLocale(tag).kind).toString();
    }
}
