package unnamed;

public final class LineSegment {
}
