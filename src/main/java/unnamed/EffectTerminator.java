package unnamed;

/** Closes a chain of effect elements: what follows it is no longer part of the effect. */
public final class EffectTerminator implements Modifier {
    public static final EffectTerminator INSTANCE = new EffectTerminator();

    private EffectTerminator() {
    }
}
