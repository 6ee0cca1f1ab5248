package unnamed;

public final class SelectionDelegate {
}
