package unnamed;

public final class LayoutCache {
}
