package unnamed;

public final class PendingItem {
}
