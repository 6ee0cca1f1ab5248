/*
 * Holds a long position, reports itself always enabled, and forwards each changed position to the
 * transform.
 */
package unnamed;

public final class PositionTracker extends BaseTrack implements PositionListener {

    public Transform transform;
    public long position;

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final void setPosition(long position) {
        // Equal positions are skipped, so the transform sees changes only.
        if (!Position.same(this.position, position)) {
            transform.apply(new Position(position));
            this.position = position;
        }
    }
}
