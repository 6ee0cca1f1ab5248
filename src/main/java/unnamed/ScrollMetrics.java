/*
 * Writes a fixed two-byte prefix, then the width and an end offset, to a ByteSink. The start and
 * end offsets are chosen among the snapshot's offset pairs.
 */
package unnamed;

public final class ScrollMetrics implements Listener {
    public final ScrollSnapshot snapshot;
    public final boolean reverse;
    public final boolean atEnd;
    public final float width;

    public ScrollMetrics(ScrollSnapshot snapshot, boolean reverse, boolean atEnd, float width) {
        this.snapshot = snapshot;
        this.reverse = reverse;
        this.atEnd = atEnd;
        this.width = width;
    }

    @Override
    public void accept(ByteSink byteSink) {
        long start;
        // When reverse is set, atEnd picks the End or the Default pair. Otherwise the Base pair is
        // used and atEnd is ignored.
        if (this.reverse) {
            start = this.atEnd ? this.snapshot.startEnd : this.snapshot.startDefault;
        } else {
            start = this.snapshot.startBase;
        }
        long end = this.reverse ? this.atEnd ? this.snapshot.endEnd : this.snapshot.endDefault : this.snapshot.endBase;
        byteSink.writeByte((byte) 34);
        byteSink.writeByte((byte) 51);
        OffsetTracker tracker = byteSink.tracker;
        // The start offset is only reported to the sink's tracker, when one is present, and is
        // never written as data.
        if (tracker != null) {
            tracker.track(start);
        }
        byteSink.writeFloatLong(this.width, end);
    }
}
