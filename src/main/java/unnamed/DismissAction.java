package unnamed;

/** An accessibility action: a label and what it does. */
public final class DismissAction {
    public final String label;
    public final Action action;

    public DismissAction(String label, Action action) {
        this.label = label;
        this.action = action;
    }

    /** Runs the action; true when it reports it was handled (or returns nothing). */
    public boolean perform() {
        Object result = this.action.invoke();
        return !(result instanceof Boolean) || (Boolean) result;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DismissAction && ObjectUtils.areEqual(this.label, ((DismissAction) other).label)
                && this.action == ((DismissAction) other).action;
    }

    @Override
    public int hashCode() {
        return (this.label == null ? 0 : this.label.hashCode()) * 31 + System.identityHashCode(this.action);
    }

    @Override
    public String toString() {
        return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ")";
    }
}
