/*
 * Immutable record of eight settings fields with value semantics. The constructor passes label,
 * hostName, scheme and path to SerialUtils checks, but not key. saveToBundle writes every field
 * into a Bundle under keys from decodeString, and equals, hashCode and toString cover all eight
 * fields. isHostSchemeValid accepts a missing or blank host and otherwise requires one specific
 * scheme.
 */
package unnamed;

import android.os.Bundle;

public final class SettingsRecord {

    public final String key;
    public final String label;
    public final String hostName;
    public final String scheme;
    public final String path;
    public final float xOffset;
    public final float yOffset;
    public final long timestamp;

    public SettingsRecord(String key, String label, String hostName, String scheme, String path, float xOffset, float yOffset, long timestamp) {
        // key is assigned without any check, so it may be null; hashCode maps a null key to 0.
        this.key = key;
        SerialUtils.checkNotNullArgs(-3337033301269644014L, -3337033344219316974L, label);
        this.label = label;
        SerialUtils.requireNonNullString(-3337033365694153454L, hostName, -3337033425823695598L);
        SerialUtils.requireNonNullPair(scheme, path, -3337033468773368558L);
        this.hostName = hostName;
        this.scheme = scheme;
        this.path = path;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        this.timestamp = timestamp;
    }

    public final float getXOffset() {
        return xOffset;
    }

    public final float getYOffset() {
        return yOffset;
    }

    public final String getHostName() {
        return hostName;
    }

    public final String getScheme() {
        return scheme;
    }

    public final String getPath() {
        return path;
    }

    public final String getKey() {
        return key;
    }

    public final void saveToBundle(Bundle outBundle) {
        ComposeHelpers.decodeString(-3337033511723041518L);
        outBundle.putString(ComposeHelpers.decodeString(-3337033541787812590L), this.key);
        outBundle.putString(ComposeHelpers.decodeString(-3337033589032452846L), this.label);
        outBundle.putString(ComposeHelpers.decodeString(-3337033610507289326L), this.hostName);
        outBundle.putString(ComposeHelpers.decodeString(-3337033674931798766L), this.scheme);
        outBundle.putString(ComposeHelpers.decodeString(-3337033722176439022L), this.path);
        // Offsets go in as floats and timestamp as a long, so a reader must use the matching typed
        // Bundle getters.
        outBundle.putFloat(ComposeHelpers.decodeString(-3337033769421079278L), this.xOffset);
        outBundle.putFloat(ComposeHelpers.decodeString(-3337033820960686830L), this.yOffset);
        outBundle.putLong(ComposeHelpers.decodeString(-3337033846730490606L), this.timestamp);
    }

    @Override
    public final boolean equals(Object o) {
        if (this==o) return true;
        if (!(o instanceof SettingsRecord that)) return false;
        // Floats are compared with Float.compare rather than ==, so NaN equals NaN and 0.0f
        // differs from -0.0f.
        return StringUtils.equals(this.key, that.key) 
                && StringUtils.equals(this.label, that.label)
                && StringUtils.equals(this.hostName, that.hostName) 
                && StringUtils.equals(this.scheme, that.scheme) 
                && StringUtils.equals(this.path, that.path) 
                && Float.compare(this.xOffset, that.xOffset) == 0 
                && Float.compare(this.yOffset, that.yOffset) == 0
                && this.timestamp == that.timestamp;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, starting from the key's hash,
        // or 0 for a null key. The timestamp hash is added last without another multiply.
        // Long.hashCode xors the high and low halves, so timestamp 5 contributes 5.
        int ret = (this.key == null ? 0 : this.key.hashCode()) * 31;
        ret = HashUtils.mixString(this.label, ret, 31);
        ret = HashUtils.mixString(this.hostName, ret, 31);
        ret = HashUtils.mixString(this.scheme, ret, 31);
        ret = HashUtils.mixString(this.path, ret, 31);
        ret = FloatHash.mix(this.xOffset, ret, 31);
        ret = FloatHash.mix(this.yOffset, ret, 31);
        return Long.hashCode(this.timestamp) + ret;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(ComposeHelpers.decodeString(-3337034134493299438L));
        SerialUtils.appendString(sb, this.key, -3337034293407089390L);
        SerialUtils.appendString(sb, this.label, -3337034327766827758L);
        SerialUtils.appendString(sb, this.hostName, -3337034400781271790L);
        SerialUtils.appendString(sb, this.scheme, -3337034456615846638L);
        SerialUtils.appendString(sb, this.path, -3337034512450421486L);
        SerialUtils.appendFloat(sb, this.xOffset, -3337034546810159854L);
        SerialUtils.appendFloat(sb, this.yOffset, -3337034585464865518L);
        return SerialUtils.appendLongAndBuild(sb, this.timestamp, ')');
    }

    public final boolean isHostSchemeValid() {
        // A null or blank hostName returns true whatever the scheme; otherwise the result is true
        // only when scheme equals the decoded constant.
        if (this.hostName != null && !StringChecks.isBlank(this.hostName)) {
            return StringUtils.equals(this.scheme, ComposeHelpers.decodeString(-3337024234593682158L));
        }
        return true;
    }
}
