package unnamed;

/** A transform paired with the action it belongs to (an entry of FontCache). */
public final class TransformEntry {
    public final Transform transform;
    public final Action5 action;

    public TransformEntry(Transform transform, Action5 action) {
        this.transform = transform;
        this.action = action;
    }
}
