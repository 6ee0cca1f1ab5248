/*
 * A data value pairing an object with an int priority. Equality and hash cover both fields and
 * accept a null value.
 */
package unnamed;

/**
 * A value with a priority; higher priorities go first.
 */
public final class PrioritizedItem {
    public final Object value;
    public final int priority;

    public PrioritizedItem(Object value, int priority) {
        this.value = value;
        this.priority = priority;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrioritizedItem)) {
            return false;
        }
        PrioritizedItem o = (PrioritizedItem) other;
        return java.util.Objects.equals(this.value, o.value) && this.priority == o.priority;
    }

    @Override
    public final int hashCode() {
        // Objects.hash boxes the priority and combines both fields, so equal items always hash
        // alike.
        return java.util.Objects.hash(this.value, this.priority);
    }

    @Override
    public final String toString() {
        // For example, value "a" with priority 2 prints PrioritizedItem(value=a, priority=2).
        return "PrioritizedItem(" + "value=" + this.value + ", " + "priority=" + this.priority + ")";
    }
}
