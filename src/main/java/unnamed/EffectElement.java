/*
 * A modifier element that pairs an interaction source with an effect; equality needs the same
 * interaction object by identity and an equal effect.
 */
package unnamed;

/** Draws effect on the node, following the focus reported by interactions. */
public final class EffectElement implements Modifier {
    public final Object interactions;
    public final EffectNode effect;

    public EffectElement(Object interactions, EffectNode effect) {
        this.interactions = interactions;
        this.effect = effect;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EffectElement && ((EffectElement) other).interactions == this.interactions
                && java.util.Objects.equals(((EffectElement) other).effect, this.effect);
    }

    @Override
    public int hashCode() {
        // The identity hash matches the identity test on interactions in equals.
        return System.identityHashCode(this.interactions) * 31 + java.util.Objects.hashCode(this.effect);
    }
}
