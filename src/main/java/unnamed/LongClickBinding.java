/*
 * Pairs a long-click listener with whether the view was long-clickable. longClickable always
 * equals enabled, so equals and hashCode use only enabled and listener and stay consistent with
 * it.
 */
package unnamed;

import android.view.View;

public final class LongClickBinding {
  public final View.OnLongClickListener listener;
  public final boolean enabled;
  /** The same flag as enabled: whether the view was long-clickable when first seen (VoiceMenuHooks 7). */
  public final boolean longClickable;

  public LongClickBinding(View.OnLongClickListener listener, boolean enabled) {
    this.enabled = enabled;
    this.longClickable = enabled;
    this.listener = listener;
  }

  @Override
  public final boolean equals(Object other) {
    if ( this == other ) return true;
    if ( !( other instanceof LongClickBinding ) ) return false;
    LongClickBinding that = (LongClickBinding) other;
    if ( this.enabled != that.enabled ) return false;
    if ( !ObjectUtils.equal( this.listener, that.listener ) ) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    int hash = Boolean.hashCode( enabled );
    // A null listener contributes 0, so two bindings with null listeners and the same flag hash
    // alike.
    hash = hash * 31 + ( ( listener == null ) ? 0 : listener.hashCode() );
    return hash;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringDecoder.decodeString(-3336189232821797614L));
    Utils.appendBoolean(sb, enabled, -3336189361670816494L);
    return sb.append(listener).append(')').toString();
  }
}
