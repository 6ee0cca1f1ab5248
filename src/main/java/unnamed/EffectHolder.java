package unnamed;

/** A remembered effect: the callback kept at its call site until a key changes. */
public final class EffectHolder {
    public final ResultCallback effect;

    public EffectHolder(ResultCallback effect) {
        this.effect = effect;
    }
}
