/*
 * Continuation frame for ChainOwner.run. resume stores the delivered value, flags the label and
 * re-enters run with this frame, which carries next, label and value between calls.
 */
package unnamed;

public final class ChainedResult extends Continuation3 {

    public final ChainOwner owner;
    public Transform next;
    public int label;
    public Object value;

    public ChainedResult(ChainOwner owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object obj) {
        this.value = obj;
        // sign bit of the label marks a resumed call
        this.label |= 0x80000000;
        return this.owner.run(null, this);
    }
}
