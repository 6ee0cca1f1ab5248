/*
 * Sets two semantics properties on the receiver: whether the row is selected, and a state
 * description made from the entry's text.
 */
package unnamed;

import kotlin.Unit;

/**
 * The semantics of a selectable row: whether it is selected, and which entry it shows.
 */
public final class EntryVisibilityLambda implements Transform {
    public static final String SELECTED = "Selected";
    public static final String STATE_DESCRIPTION = "StateDescription";

    public final boolean selected;
    public final Object entry;
    /**
     * kind is not read by invoke.
     */
    public final int kind;

    public EntryVisibilityLambda(boolean selected, Object entry, int kind) {
        this.selected = selected;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        PropertyReceiver properties = (PropertyReceiver) receiver;
        properties.set(SELECTED, selected);
        // String.valueOf turns a null entry into the text "null" instead of throwing.
        properties.set(STATE_DESCRIPTION, String.valueOf(entry));
        return Unit.INSTANCE;
    }
}
