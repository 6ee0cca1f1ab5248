/*
 * An action that writes to one MutableState, chosen by id. Ids 0 and 1 switch a string between
 * null and a decoded constant, id 2 stores true, and any other id stores false.
 */
package unnamed;

import kotlin.Unit;

public final class ToggleValueAction implements Action {
    public final MutableState sourceState;
    public final int id;


    public ToggleValueAction(MutableState state, int i) {
        this.id = i;
        this.sourceState = state;
    }

    public Object invoke() {
        int i = this.id;
        Unit unit = Unit.INSTANCE;
        MutableState sourceState = this.sourceState;
        switch (i) {
            case 0:
                // If the value already equals the first constant, it is cleared to null.
                // Otherwise, including when it is null, it is set to the second constant. Case 1
                // follows the same pattern with its own constants.
                sourceState.setValue(!ObjectUtils.areEqual((String) sourceState.getValue(), StringDecoder.decodeString(-3334837653858386670L)) ? StringDecoder.decodeString(-3334837679628190446L) : null);
                return unit;
            case 1:
                sourceState.setValue(!ObjectUtils.areEqual((String) sourceState.getValue(), StringDecoder.decodeString(-3334837705397994222L)) ? StringDecoder.decodeString(-3334837748347667182L) : null);
                return unit;
            case 2:
                // The remaining ids store Booleans, so the same state holds a String or a Boolean
                // depending on which id wrote it last.
                sourceState.setValue(true);
                return unit;
            default:
                sourceState.setValue(false);
                return unit;
        }
    }
}
