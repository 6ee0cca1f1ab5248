package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The selectables a selection runs over while a handle is dragged: the one holding the start
 * handle, the one holding the end handle, those in between, which handle moves, how the handles
 * lie and the selection before the drag.
 */
public final class SelectionLayout {
    public final List<LineSegment> segments;
    public final int startIndex;
    public final int endIndex;
    public final boolean startHandle;
    public final HandleMode mode;
    public final Selection2 previous;

    public SelectionLayout(List<LineSegment> segments, int startIndex, int endIndex, boolean startHandle,
            HandleMode mode, Selection2 previous) {
        this.segments = segments;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startHandle = startHandle;
        this.mode = mode;
        this.previous = previous;
    }

    /** A layout over one selectable. */
    public SelectionLayout(LineSegment segment, boolean startHandle, HandleMode mode, Selection2 previous) {
        this(new ArrayList<>(java.util.Collections.singletonList(segment)), 0, 0, startHandle, mode, previous);
    }

    public final LineSegment startLine() {
        return this.segments.get(this.startIndex);
    }

    public final LineSegment endLine() {
        return this.segments.get(this.endIndex);
    }

    public final HandleMode handleMode() {
        return this.mode;
    }

    public final Selection2 previousSelection() {
        return this.previous;
    }

    /** True when the start handle is the one being moved. */
    public final boolean isForward() {
        return this.startHandle;
    }

    /** The selectable holding the moving handle. */
    public final LineSegment currentSegment() {
        return this.startHandle ? startLine() : endLine();
    }

    public final LineSegment textModel() {
        return currentSegment();
    }

    /** How many selectables the selection runs over. */
    public final int depth() {
        return this.segments.size();
    }

    /** Runs command on each selectable strictly between the start and end ones. */
    public final void addCommand(Transform command) {
        int from = Math.min(this.startIndex, this.endIndex);
        int to = Math.max(this.startIndex, this.endIndex);
        for (int i = from + 1; i < to; i++) {
            command.invoke(this.segments.get(i));
        }
    }
}
