/*
 * Value pairing an enabled flag with an optional long-click listener, with equality, hashing and
 * text form built from both fields.
 */
package unnamed;

import android.view.View;

public final class LongClickConfig {
    public final boolean enabled;
    public final View.OnLongClickListener listener;

    public LongClickConfig(View.OnLongClickListener onLongClickListener, boolean z) {
        this.enabled = z;
        this.listener = onLongClickListener;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongClickConfig)) {
            return false;
        }
        LongClickConfig longClickConfig = (LongClickConfig) obj;
        // Listeners are compared with areEqual, so two configs with null listeners and the same
        // flag are equal.
        return this.enabled == longClickConfig.enabled && ObjectUtils.areEqual(this.listener, longClickConfig.listener);
    }

    @Override
    public final int hashCode() {
        // A null listener adds 0, so enabled true with no listener hashes to 1231 × 31 = 38161.
        int m = Boolean.hashCode(this.enabled) * 31;
        View.OnLongClickListener onLongClickListener = this.listener;
        return m + (onLongClickListener == null ? 0 : onLongClickListener.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decodeString(-3336763293855613678L));
        Utils.appendBoolean(sb, this.enabled, -3336763418409665262L);
        // A missing listener is written as "null".
        sb.append(this.listener);
        sb.append(')');
        return sb.toString();
    }
}
