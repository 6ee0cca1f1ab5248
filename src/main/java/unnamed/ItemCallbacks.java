package unnamed;

public final class ItemCallbacks {
}
