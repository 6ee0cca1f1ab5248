/*
 * Value pair of an Android Uri and a boolean flag, equal when class, uri and flag all match.
 */
package unnamed;

import android.net.Uri;

public final class UriFlagPair {
    public final Uri uri;
    public final boolean flag;

    /**
     * The constructor takes the flag before the uri, the reverse of field order.
     */
    public UriFlagPair(boolean flag, Uri uri) {
        this.uri = uri;
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        Class objectClass = object != null ? object.getClass() : null;
        // Comparing exact classes rejects null, because a null argument yields a null class here.
        if (!UriFlagPair.class.equals(objectClass)) {
            return false;
        }
        UriFlagPair other = (UriFlagPair) object;
        return this.uri.equals(other.uri) && this.flag == other.flag;
    }

    @Override
    public final int hashCode() {
        // uri is dereferenced in equals and hashCode, so it must be non-null; the hash is the uri
        // hash times 31 plus the flag hash.
        return Boolean.hashCode(this.flag) + (this.uri.hashCode() * 31);
    }
}
