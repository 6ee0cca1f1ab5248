package unnamed;

/**
 * Node made by a ValueElement: holds the element's current Transform.
 */
public final class ValueNode extends BaseTrack {
    public Transform value;
}
