package unnamed;

public final class SelectionCallbacks {
}
