package unnamed;

/** A map of value chunks; ChunkSet is a set of them whose values load as a suspending step. */
public interface ChunkMap {
    /** Loads this set's values; frame (a ResumeContinuation) carries the step's state between suspensions. */
    interface ChunkSet {
        Object loadValues(Object input, Continuation3 frame);
    }
}
