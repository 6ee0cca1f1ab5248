package unnamed;

/**
 * Base of the path commands (MoveTo, HorizontalTo, RelativeVerticalTo, RelativeCurveTo,
 * QuadToSegment). Each passes one int; it is kept as given.
 */
public abstract class PathSegment {
    public final int flags;

    protected PathSegment(int flags) {
        this.flags = flags;
    }
}
