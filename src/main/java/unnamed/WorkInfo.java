/*
 * A value holding the system id given to one generation of a work spec. Equality and hashing cover
 * all three fields, so two instances with the same spec id, generation and system id count as one
 * key in a map or set.
 */
package unnamed;

/**
 * System id assigned to one generation of a work spec.
 */
public final class WorkInfo {
    public final String workSpecId;
    public final int generation;
    public final int systemId;

    public WorkInfo(String workSpecId, int generation, int systemId) {
        this.workSpecId = workSpecId;
        this.generation = generation;
        this.systemId = systemId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorkInfo)) {
            return false;
        }
        WorkInfo o = (WorkInfo) other;
        // Objects.equals lets two null workSpecId values match instead of throwing.
        return java.util.Objects.equals(this.workSpecId, o.workSpecId) && this.generation == o.generation && this.systemId == o.systemId;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.workSpecId, this.generation, this.systemId);
    }

    @Override
    public final String toString() {
        return "WorkInfo(" + "workSpecId=" + this.workSpecId + ", " + "generation=" + this.generation + ", " + "systemId=" + this.systemId + ")";
    }
}
