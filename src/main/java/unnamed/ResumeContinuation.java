/*
 * Suspension frame for ChunkSet.loadValues: its fields keep values across a suspension, and resume
 * re-enters loadValues through the set held in ints.
 */
package unnamed;

public final class ResumeContinuation
extends Continuation3 {
    public ChunkMap.ChunkSet chunks;
    public Object attributes;
    public RunningJob strings;
    public ParseCache shortStrings;
    public Transformer2 cache;
    public Object longData;
    public int doubles;
    public final ChunkMap.ChunkSet ints;

    public ResumeContinuation(ChunkMap.ChunkSet chunkSet, Continuation3 continuation4) {
        super(continuation4);
        this.ints = chunkSet;
    }

    public final Object resume(Object result) {
        this.longData = result;
        // Sets the sign bit of doubles and keeps its low bits, then calls loadValues with a null
        // first argument and this frame.
        this.doubles |= Integer.MIN_VALUE;
        return this.ints.loadValues(null, this);
    }
}
