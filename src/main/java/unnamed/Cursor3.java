/*
 * Holds a subscription's position token and gives it value equality on that token. The companion
 * hands out Cursor3Serializer, which writes the cursor as its bare string.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/** Where a subscription's next fetch continues: an opaque position token from the last page. */
public final class Cursor3 {
    public static final Companion Companion = new Companion();
    public final String token;

    public Cursor3(String token) {
        this.token = token;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Cursor3 && ObjectUtils.areEqual(this.token, ((Cursor3) other).token);
    }

    @Override
    public int hashCode() {
        // A null token hashes to 0 instead of throwing.
        return this.token == null ? 0 : this.token.hashCode();
    }

    @Override
    public String toString() {
        return "Cursor3(token=" + this.token + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return Cursor3Serializer.INSTANCE;
        }
    }
}
