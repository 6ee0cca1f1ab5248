package unnamed;

import java.util.List;

/** A frame's fields; style is its order list. */
public final class FrameField {
    public final Object first;
    public final long firstTime;
    public final Object second;
    public final long secondTime;
    public final Object third;
    public final List style;

    public FrameField(Object first, long firstTime, Object second, long secondTime, Object third, List style) {
        this.first = first;
        this.firstTime = firstTime;
        this.second = second;
        this.secondTime = secondTime;
        this.third = third;
        this.style = style;
    }

    /** A copy with the given fields; each set bit of mask (bit 0 = first) keeps frame's own field instead. */
    public static FrameField copy(FrameField frame, Object first, long firstTime, Object second, long secondTime,
            Object third, List style, int mask) {
        return new FrameField((mask & 1) != 0 ? frame.first : first, (mask & 2) != 0 ? frame.firstTime : firstTime,
                (mask & 4) != 0 ? frame.second : second, (mask & 8) != 0 ? frame.secondTime : secondTime,
                (mask & 16) != 0 ? frame.third : third, (mask & 32) != 0 ? frame.style : style);
    }
}
