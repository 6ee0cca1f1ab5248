package unnamed;

public final class QueueNode {
}
