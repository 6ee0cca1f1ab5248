package unnamed;

/** A node whose token is the linked values that loadPages walks. */
public final class LinkedValueNode {
    public final LinkedValues token;

    public LinkedValueNode(LinkedValues token) {
        this.token = token;
    }
}
