/*
 * Every intrinsic width or height query made of a subclass throws IllegalStateException with the
 * text given at construction. The four query methods are final, so a subclass can supply its own
 * measuring but cannot answer intrinsic queries.
 */
package unnamed;

import java.util.List;

/** A measure policy that has no intrinsic sizes: asking for one throws with the given message. */
public abstract class BaseBlock implements IntrinsicMeasurePolicy {
    /**
     * The message carried by every intrinsic query failure.
     */
    public final String error;

    public BaseBlock(String error) {
        this.error = error;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
        throw new IllegalStateException(this.error);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
        throw new IllegalStateException(this.error);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
        throw new IllegalStateException(this.error);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
        throw new IllegalStateException(this.error);
    }
}
