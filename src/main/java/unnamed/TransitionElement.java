/*
 * Modifier element pairing a Sizing with a TargetSizing. Creating a node ignores its argument and
 * returns the node already held by the Sizing, so every create call yields that same instance.
 */
package unnamed;

public final class TransitionElement implements ModifierElement {
    public final Sizing sourceNode;
    public final TargetSizing targetNode;

    public TransitionElement(Sizing sizing, TargetSizing targetSizing) {
        this.sourceNode = sizing;
        this.targetNode = targetSizing;
    }

    @Override
    public final ModifierNode create(TransitionNodeData value) {
        return this.sourceNode.primary;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || TransitionElement.class != other.getClass()) {
            return false;
        }
        TransitionElement transitionElement = (TransitionElement) other;
        // Equality requires both the source and target fields to be equal, alongside the fixed
        // marker and constant checks.
        if (this.sourceNode.equals(transitionElement.sourceNode) && this.targetNode.equals(transitionElement.targetNode)) {
            DefaultMarker defaultMarker = DefaultMarker.INSTANCE;
            if (defaultMarker.equals(defaultMarker) && IntValues.areEqual(1, 1)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the class hash, both fields, the marker hash and the hash of 1 with multiplier 31,
        // covering the same parts that equals compares.
        int hashCode = TransitionElement.class.hashCode() * 31;
        int withSource = (this.sourceNode.hashCode() + hashCode) * 31;
        int withTarget = (this.targetNode.hashCode() + withSource) * 31;
        int withMarker = (DefaultMarker.INSTANCE.hashCode() + withTarget) * 31;
        return IntValues.hash(1) + withMarker;
    }
}
