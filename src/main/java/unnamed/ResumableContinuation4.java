/*
 * Suspension frame for Canvas2.resume. It stores the value it is resumed with and calls resume
 * again, passing itself as the continuation.
 */
package unnamed;

public final class ResumableContinuation4 extends ContinuationImpl {
    public long J$0;
    public int label;
    public long J$1;
    public Object result;
    public long J$2;
    public final Canvas2 owner;

    public ResumableContinuation4(Canvas2 delegatedChunkWriter, ContinuationImpl completion) {
        super(completion);
        this.owner = delegatedChunkWriter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entering resume.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(0L, 0L, this);
    }
}
