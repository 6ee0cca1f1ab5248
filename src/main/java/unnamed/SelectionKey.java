package unnamed;

public final class SelectionKey {
}
