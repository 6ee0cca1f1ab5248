package unnamed;

/**
 * A row action: with an ItemController the controller is asked to run action on item; with a
 * Transform it gets the item.
 */
public final class ItemAction implements Action {
    public final Object target;
    public final Object item;
    public final int action;

    public ItemAction(Object target, Object item, int action) {
        this.target = target;
        this.item = item;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        if (this.target instanceof ItemController) {
            ((ItemController) this.target).onItemAction(this.item, this.action);
        } else if (this.target instanceof kotlin.jvm.functions.Function1) {
            ((kotlin.jvm.functions.Function1) this.target).invoke(this.item);
        }
        return kotlin.Unit.INSTANCE;
    }
}
