/*
 * Abstract singly linked node holding a long value; subclasses define withValue and setNext.
 */
package unnamed;

public abstract class Node2 {
    public abstract Node2 withValue(long value);

    public abstract void setNext(Node2 next);

    public Node2(long value) {
        super();
        this.value = value;
    }

    public long value;
    public Node2 next;
}
