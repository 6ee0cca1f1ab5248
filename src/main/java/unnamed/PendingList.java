package unnamed;

public final class PendingList {
}
