package unnamed;

/** Brings a child's bounds into view through the scrolling requester above it. */
public final class BringIntoViewNode {
    public final ScrollIntoViewNode requester;

    public BringIntoViewNode(ScrollIntoViewNode requester) {
        this.requester = requester;
    }

    /** The child's bounds moved into the parent's coordinates; null when it asks for none. */
    public static Limits computeRect(BringIntoViewNode node, ChildCoordinates child, BoundsProvider provider) {
        Limits rect = provider.bounds();
        return rect == null ? null : rect.plus(child.positionInParent());
    }
}
