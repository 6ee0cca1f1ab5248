package unnamed;

public final class ItemLayout {
}
