package unnamed;

/** An entry of a work queue: what it carries, and the next entry. */
public final class QueueNode {
    public final Object value;
    public QueueNode next;

    public QueueNode(Object value) {
        this.value = value;
    }
}
