/*
 * Exception-info node that attaches to its parent context when constructed and fixes leafOnly
 * once. It follows the chain of parent handles that are ThrowableReporter instances. leafOnly
 * becomes true as soon as any delegate on that chain reports isLeafOnly, and stays false
 * otherwise.
 */
package unnamed;

public class LeafCheckedComposite extends ExceptionInfo {
    public final boolean leafOnly;

    public LeafCheckedComposite(CoroutineContext3 context) {
        super(true);
        boolean result = true;
        this.attachParent(context);
        ThrowableHandler handle = this.getParentHandle();
        ThrowableSource source;
        // A parent handle of any other type ends the search at once and leaves leafOnly false.
        if (handle instanceof ThrowableReporter) {
            source = (ThrowableReporter)handle;
        } else {
            source = null;
        }

        if (source != null) {
            ExceptionInfo delegateExc = source.getDelegate();

            // Walk up the chain of delegates until one reports leaf-only handling
            while (true) {
                if (delegateExc.isLeafOnly()) {
                    this.leafOnly = result;
                    return;
                }
                ThrowableHandler delegate = delegateExc.getParentHandle();
                ThrowableSource next;
                if (delegate instanceof ThrowableReporter) {
                    next = (ThrowableReporter)delegate;
                } else {
                    next = null;
                }

                // The walk stops at the first delegate whose parent handle is not a reporter.
                if (next == null) {
                    break;
                }
                delegateExc = next.getDelegate();
            }
        }

        result = false;
        this.leafOnly = result;
    }

    @Override
    public final boolean isLeafOnly() {
        return this.leafOnly;
    }

    @Override
    public final boolean isAlwaysTrue() {
        return true;
    }
}
