/*
 * Toggles the signature's owner in the list held by a mutable state. A checked value adds the
 * owner once. Any other value removes it. A new list is then stored back into the state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A checkbox callback (kind 12): checking adds the signature's owner to the list in state,
 * unchecking removes it.
 */
public final class TaggedAction implements Transform {
    public final int kind;
    public final MethodSignature signature;
    public final MutableState state;

    public TaggedAction(int kind, MethodSignature signature, Object state) {
        this.kind = kind;
        this.signature = signature;
        this.state = (MutableState) state;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object checked) {
        // Builds a copy, so the list object currently in state is never modified in place.
        List list = new ArrayList((List) this.state.getValue());
        Object owner = this.signature.owner;
        // Only Boolean.TRUE counts as checked. Null, false or any other object takes the removal
        // branch.
        if (Boolean.TRUE.equals(checked)) {
            // Skips owners already present, so the list never gets a duplicate.
            if (!list.contains(owner)) {
                list.add(owner);
            }
        } else {
            // Removes the first equal entry. Nothing changes when the owner is absent.
            list.remove(owner);
        }
        this.state.setValue(list);
        return kotlin.Unit.INSTANCE;
    }
}
