package unnamed;

public final class ScrollableOps {
}
