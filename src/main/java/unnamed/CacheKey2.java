/*
 * Value key made of a FileInfo scope, a ConnectionState tag and an enabled flag. equals and
 * hashCode agree on all three fields, so equal keys collide correctly in hash-based maps.
 */
package unnamed;

public final class CacheKey2 {
    public final FileInfo scope;
    public final ConnectionState tag;
    public final boolean enabled;

    public CacheKey2(FileInfo scope, ConnectionState tag, boolean enabled) {
        StringDecoder.decodeString(-3337029603302802158L);
        StringDecoder.decodeString(-3337029641957507822L);
        // Fails fast with NullPointerException when tag is null, before any field is assigned.
        tag.getClass();
        this.scope = scope;
        this.tag = tag;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CacheKey2) {
                CacheKey2 other = (CacheKey2) o;
                // Tag is compared by identity, scope through ObjectUtils.equals, and the flag
                // directly.
                if (ObjectUtils.equals(this.scope, other.scope) && this.tag == other.tag
                        && this.enabled == other.enabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier combination. For example, scope hash 1, tag hash 2 and enabled
        // true give (1*31 + 2)*31 + 1231 = 2254.
        int result = this.scope.hashCode() * 31;
        int result2 = (this.tag.hashCode() + result) * 31;
        return Boolean.hashCode(this.enabled) + result2;
    }

    @Override
    public final String toString() {
        // Builds the label text, then passes the builder, the flag and ')' to
        // StringBuilderUtil.appendBoolChar, whose result is returned.
        return StringBuilderUtil.appendBoolChar(new StringBuilder()
                .append(StringDecoder.decodeString(-3337029783691428590L)).append(this.scope)
                .append(StringDecoder.decodeString(-3337029934015283950L)).append(this.tag)
                .append(StringDecoder.decodeString(-3337029998439793390L)), this.enabled, ')');
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
