/*
 * Value wrapper around a NetworkRequest whose equality, hash and text form all come from the
 * wrapped object, so wrappers around equal requests compare equal.
 */
package unnamed;

import android.net.NetworkRequest;

public final class NetworkRequestCompat {
    public static final String TAG = WorkLogger.tagWithPrefix("NetworkRequestCompat");

    public final Object wrapped;

    public NetworkRequestCompat(NetworkRequest wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof NetworkRequestCompat)) return false;

        NetworkRequestCompat that = (NetworkRequestCompat) other;
        if (!ObjectUtils.areEqual(this.wrapped, that.wrapped)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        Object inner = this.wrapped;
        // A null wrapped request hashes to 0 instead of throwing.
        int hash = (inner == null ? 0 : inner.hashCode());
        return hash;
    }

    @Override
    public final String toString() {
        return "NetworkRequestCompat(wrapped=" + this.wrapped + ")";
    }
}
