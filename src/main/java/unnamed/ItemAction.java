package unnamed;

public final class ItemAction {
}
