package unnamed;

/**
 * Restarts renderCheckedItem with the same arguments when its scope is invalidated.
 */
public final class CheckedItemRestart implements SuspendFunction2 {
    public final Object text;
    public final int alpha;
    public final ProviderValue providerValue;
    public final Action4 onResult;
    public final int changed;

    public CheckedItemRestart(Object text, int alpha, ProviderValue providerValue, Action4 onResult, int changed) {
        this.text = text;
        this.alpha = alpha;
        this.providerValue = providerValue;
        this.onResult = onResult;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        ComposeUiHelpers.renderCheckedItem(this.text, this.alpha, this.providerValue, this.onResult,
                (Composer) composer, this.changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
