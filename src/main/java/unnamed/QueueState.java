/*
 * Immutable pair of a queue and an active flag, with equality, hashing and string form built from
 * both values.
 */
package unnamed;

import java.util.Queue;

public final class QueueState {
    public final Queue queue;
    public final boolean active;

    public QueueState(Queue queue, boolean z) {
        ComposeHelpers.decodeString(-3336686001624154862L);
        this.queue = queue;
        this.active = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QueueState)) {
            return false;
        }
        QueueState queueState = (QueueState) obj;
        // Both the queue and the flag must match for two states to be equal.
        return ObjectUtils.areEqual(this.queue, queueState.queue) && this.active == queueState.active;
    }

    public final int hashCode() {
        // Throws NullPointerException for a null queue. Example: queue hash 2 with active true
        // gives 2*31 + 1231 = 1293.
        return Boolean.hashCode(this.active) + (this.queue.hashCode() * 31);
    }

    public final String toString() {
        // Prints the queue and the flag between fixed text pieces and ends with ')'.
        return StringBuilderUtil.appendBoolChar(new StringBuilder(ComposeHelpers.decodeString(-3336686053163762414L)).append(this.queue).append(ComposeHelpers.decodeString(-3336686147653042926L)), this.active, ')');
    }
}
