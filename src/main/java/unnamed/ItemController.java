package unnamed;

public final class ItemController {
}
