package unnamed;

/**
 * The selector's callbacks: kind 6 hands the option at a page index to onSelect; kinds 7 and 8
 * select PRIMARY and SECONDARY.
 */
public final class CallbackLambda implements Transform, Action {
    public final Transform onSelect;
    public final int kind;

    public CallbackLambda(Transform onSelect, int kind) {
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public Object transform(Object index) {
        return this.onSelect.transform(SelectorOption.entries.get((Integer) index));
    }

    @Override
    public Object invoke() {
        return this.onSelect.transform(this.kind == 7 ? SelectorOption.PRIMARY : SelectorOption.SECONDARY);
    }
}
