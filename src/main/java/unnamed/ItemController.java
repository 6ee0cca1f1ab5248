package unnamed;

/** What a row's action entries ask for: action 0 retry, 1 cancel, 2 remove, on item. */
public interface ItemController {
    void onItemAction(Object item, int action);
}
