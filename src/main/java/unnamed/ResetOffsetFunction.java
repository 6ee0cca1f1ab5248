/*
 * Action that snaps a target's offset on one axis back to zero and stops its velocity on that axis
 * once the offset lies within 1 unit of rest. Mode 0 selects the X axis; any other mode selects Y.
 */
package unnamed;

import kotlin.Unit;

public final class ResetOffsetFunction implements Action {
    public final int mode;
    public final OffsetTarget target;

    public ResetOffsetFunction(OffsetTarget target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        OffsetTarget target = this.target;
        switch (mode) {
            case 0: {
                // The bound is inclusive: offsets of -1.0 or 1.0 are reset, while 1.01 leaves both
                // offset and velocity unchanged.
                if (Math.abs(target.offsetX) <= 1.0f) {
                    target.setOffsetX(0.0f);
                    target.velocityX = 0.0f;
                }
                break;
            }
            default: {
                if (Math.abs(target.offsetY) <= 1.0f) {
                    target.setOffsetY(0.0f);
                    target.velocityY = 0.0f;
                }
                break;
            }
        }
        // Returns Unit so it fits a no-result Action.
        return unit;
    }
}
