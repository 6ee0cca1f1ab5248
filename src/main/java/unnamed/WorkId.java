/*
 * Holds the same pair as WorkGenerationalId with the fields in the opposite order. Equality goes
 * through Objects, which allows a null workSpecId.
 */
package unnamed;

/**
 * Work spec id together with its generation.
 */
public final class WorkId {
    public final int generation;
    public final String workSpecId;

    public WorkId(int generation, String workSpecId) {
        this.generation = generation;
        this.workSpecId = workSpecId;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance returns true before the type and field checks.
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorkId)) {
            return false;
        }
        WorkId o = (WorkId) other;
        return this.generation == o.generation && java.util.Objects.equals(this.workSpecId, o.workSpecId);
    }

    @Override
    public final int hashCode() {
        // Objects.hash boxes both fields, and a WorkId is never equal to a WorkGenerationalId even
        // for the same pair.
        return java.util.Objects.hash(this.generation, this.workSpecId);
    }

    @Override
    public final String toString() {
        return "WorkId(" + "generation=" + this.generation + ", " + "workSpecId=" + this.workSpecId + ")";
    }
}
