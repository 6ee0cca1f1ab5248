/*
 * Wraps another CornerSize2 and shifts the size it computes for a bounds rectangle by a fixed
 * offset, clamped at zero. The constructor flattens chains of wrappers, so the delegate is never
 * itself an AddedCornerSize; equals and hashCode then compare the flattened delegate and total
 * offset.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class AddedCornerSize implements CornerSize2 {
  public final float offset;
  public final CornerSize2 delegate;

  public AddedCornerSize(float offset, CornerSize2 delegate) {
    // Nested adjustments are folded into a single offset
    while (delegate instanceof AddedCornerSize) {
      // Example: new AddedCornerSize(2, new AddedCornerSize(3, d)) ends with offset 5 and delegate
      // d.
      offset += ((AddedCornerSize) delegate).offset;
      delegate = ((AddedCornerSize) delegate).delegate;
    }
    this.delegate = delegate;
    this.offset = offset;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AddedCornerSize)) {
      return false;
    }
    AddedCornerSize that = (AddedCornerSize) o;
    return delegate.equals(that.delegate) && offset == that.offset;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {delegate, offset});
  }

  @Override
  public float getCornerSize(RectF bounds) {
    // Example: a delegate size of 4 with offset -6 gives -2, which is clamped to 0.
    return Math.max(0, delegate.getCornerSize(bounds) + offset);
  }
}
