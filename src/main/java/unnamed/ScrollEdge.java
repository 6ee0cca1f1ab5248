package unnamed;

public final class ScrollEdge {
}
