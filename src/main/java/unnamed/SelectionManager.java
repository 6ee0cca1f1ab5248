package unnamed;

/**
 * The state of a selection container: its selections, the current selection and the actions
 * its text menu runs (by kind).
 */
public abstract class SelectionManager {
    public SelectionStore selections;

    public abstract void updateSelection(Selection2 selection);

    public abstract boolean isEnabled();

    public abstract Object selectionKey();

    public abstract Object runAction(int kind);
}
