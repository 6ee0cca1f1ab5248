package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Stored entry of one key: payload (serialized as name), stamp (timestamp) and tag (path).
 * normalized trims both strings and clamps a negative stamp to 0.
 */
public final class AssetKey {
    public static final Companion Companion = new Companion();
    public final String payload;
    public final String tag;
    public final long stamp;
    /** The payload (the selected asset's key), as panel rows read it. */
    public final String value;
    /** The payload's length. */
    public final int size;
    /** The payload under the names the thumbnail code reads (the thumbnail's content key). */
    public final String key;
    public final String name;
    /** The tag, as the thumbnail code compares it. */
    public final String data;

    public AssetKey(String payload, String tag, long stamp) {
        this.payload = payload;
        this.tag = tag;
        this.stamp = stamp;
        this.value = payload;
        this.size = payload == null ? 0 : payload.length();
        this.key = payload;
        this.name = payload;
        this.data = tag;
    }

    /**
     * Serializer form: bits 1, 2 and 4 mark name, timestamp and path as present; absent ones take
     * their defaults.
     */
    public AssetKey(int seen, String name, long timestamp, String path) {
        this.payload = (seen & 1) != 0 ? name : HiddenStrings.decode(-3335911816589181678L);
        this.stamp = (seen & 2) != 0 ? timestamp : 0L;
        this.tag = (seen & 4) != 0 ? path : HiddenStrings.decode(-3335911863833821934L);
        this.value = this.payload;
        this.size = this.payload == null ? 0 : this.payload.length();
        this.key = this.payload;
        this.name = this.payload;
        this.data = this.tag;
    }

    /** No payload. */
    public final boolean isEmpty() {
        return this.payload == null || this.payload.isEmpty();
    }

    public final String getName() {
        return this.payload;
    }

    public final long getTimestamp() {
        return this.stamp;
    }

    public final String getPath() {
        return this.tag;
    }

    /** The entry as a thumbnail lookup uses it: trimmed, with the key in lower case. */
    public final AssetKey resolve() {
        AssetKey normal = normalized();
        String lower = normal.payload.toLowerCase(java.util.Locale.ROOT);
        return lower.equals(normal.payload) ? normal : new AssetKey(lower, normal.tag, normal.stamp);
    }

    /** Whether the entry names a thumbnail that can be in the cache (a plain, non-empty file key). */
    public final boolean isCached() {
        return !isEmpty() && Validator.isValid(this.payload);
    }

    public final AssetKey normalized() {
        String trimmedPayload = this.payload == null ? "" : this.payload.trim();
        String trimmedTag = this.tag == null ? "" : this.tag.trim();
        long clampedStamp = Math.max(0L, this.stamp);
        if (trimmedPayload.equals(this.payload) && trimmedTag.equals(this.tag) && clampedStamp == this.stamp) {
            return this;
        }
        return new AssetKey(trimmedPayload, trimmedTag, clampedStamp);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AssetKey)) {
            return false;
        }
        AssetKey key = (AssetKey) other;
        return ObjectUtils.areEqual(this.payload, key.payload) && ObjectUtils.areEqual(this.tag, key.tag)
                && this.stamp == key.stamp;
    }

    @Override
    public final int hashCode() {
        int result = this.payload == null ? 0 : this.payload.hashCode();
        result = result * 31 + (this.tag == null ? 0 : this.tag.hashCode());
        return result * 31 + Long.hashCode(this.stamp);
    }

    @Override
    public final String toString() {
        return "AssetKey(payload=" + this.payload + ", tag=" + this.tag + ", stamp=" + this.stamp + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return PageSerializer.INSTANCE;
        }
    }
}
