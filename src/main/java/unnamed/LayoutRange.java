package unnamed;

public final class LayoutRange {
}
