/*
 * Action that answers a yes/no question about an EditState: case 0 asks whether the state has
 * unsaved changes, and any other index defers to hasContent.
 */
package unnamed;

public final class ConditionCheck implements Action {
    public final int caseIndex;
    public final EditState owner;

    public ConditionCheck(EditState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = state;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                EditState state = this.owner;
                // Any difference from the saved value, or any lastChange timestamp other than
                // Long.MIN_VALUE, counts as changed. Otherwise the result is dirtyFlag.
                if (!ObjectUtils.areEqual(state.currentValue.getValue(), state.savedValue()) || state.lastChange.getTimestamp() != Long.MIN_VALUE) {
                    return Boolean.TRUE;
                }
                return (Boolean) state.dirtyFlag.getValue();
            default:
                return this.owner.hasContent();
        }
    }
}
