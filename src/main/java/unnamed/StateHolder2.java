/*
 * A Continuation3 that holds fields for MetadataReader.animateDecay between calls.
 */
package unnamed;

public final class StateHolder2 extends Continuation3
{
    public Object pendingValue;
    public FloatHolder scheduler;
    public DecayResult result;
    public CachedLayout cachedLayout;
    public int flags;
    public float pendingFloat;

    public StateHolder2(final Continuation3 continuation) {
        super(continuation);
    }
    
    @Override
    public final Object updateValue(final Object pendingValue) {
        this.pendingValue = pendingValue;
        // Sets the sign bit of flags, then passes this object back into animateDecay with null and
        // zero for the other arguments.
        this.flags |= Integer.MIN_VALUE;
        return MetadataReader.animateDecay(null, 0.0f, null, null, this);
    }
}
