/*
 * A value key pairing a work spec id with its generation, so equals and hashCode cover both
 * fields.
 */
package unnamed;

/** A piece of work's id together with the generation of its spec. */
public final class WorkGenerationalId {
    public final String workSpecId;
    public final int generation;

    public WorkGenerationalId(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public boolean equals(Object other) {
        // Equal only when the id strings match and the generations are the same number.
        return other instanceof WorkGenerationalId && ((WorkGenerationalId) other).workSpecId.equals(workSpecId)
                && ((WorkGenerationalId) other).generation == generation;
    }

    @Override
    public int hashCode() {
        // With an id hash of h and generation 2, the result is h*31+2, so generations of one id
        // get different hashes.
        return workSpecId.hashCode() * 31 + generation;
    }

    @Override
    public String toString() {
        return "WorkGenerationalId(workSpecId=" + workSpecId + ", generation=" + generation + ')';
    }
}
