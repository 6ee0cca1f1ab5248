package unnamed;

public final class LayoutDirectionKey {
}
