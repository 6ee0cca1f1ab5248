/*
 * Resumption frame for PagerController.loadPage. It saves the value it is resumed with, sets the
 * sign bit of flags and calls loadPage again with itself as the continuation.
 */
package unnamed;

public final class ContinuationImpl4 extends Continuation3 {

    public final PagerController owner;
    public PageScope scope;
    public Object result;
    public int flags;

    public ContinuationImpl4(PagerController controller, Continuation3 continuation0) {
        super(continuation0);
        this.owner = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set; any other bits in flags stay as they were.
        this.flags |= Integer.MIN_VALUE;
        PagerController controller = this.owner;
        return PagerController.loadPage(controller, this);
    }
}
