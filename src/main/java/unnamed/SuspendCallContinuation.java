/*
 * Saves the resumed value, sets the sign bit of flags, and re-enters VoiceCache.loadDecoder with
 * null arguments and itself as the continuation.
 */
package unnamed;

public final class SuspendCallContinuation extends Continuation3 {

    public String savedText;
    public Object result;
    public int flags;
    public final VoiceCache outer;

    public SuspendCallContinuation(VoiceCache voicecache, Continuation3 completion) {
        super(completion);
        this.outer = voicecache;
    }

    @Override
    public final Object resume(Object value) {
        this.result = value;
        this.flags |= Integer.MIN_VALUE;
        return outer.loadDecoder(null, null, null, null, null, this);
    }
}
