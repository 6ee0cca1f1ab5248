/*
 * Wraps a ContentVisitor, forwarding visit, isActive and scaleValue unchanged, while answering the
 * two enabled flags from holders built by BaseDispatcher.lazy over the same ScrollerPosition.
 */
package unnamed;

// Delegates to another visitor but evaluates both flags lazily.
public final class LazyFlagWrapper implements ContentVisitor {
    public LazyFlagWrapper(ContentVisitor contentVisitor, ScrollerPosition scrollerPosition) {
        this.delegate = contentVisitor;
        // The FlagSupplier selector picks the flag: 0 backs isFirstEnabled and 1 backs
        // isSecondEnabled.
        this.firstFlag = BaseDispatcher.lazy(new FlagSupplier(scrollerPosition, 0));
        this.secondFlag = BaseDispatcher.lazy(new FlagSupplier(scrollerPosition, 1));
    }

    public final ContentVisitor delegate;
    public final PageCountHolder firstFlag;
    public final PageCountHolder secondFlag;

    @Override
    public final Object visit(CallerScope callerScope, SuspendFunction2 suspendFunction2, VisitContinuation visitContinuation) {
        return this.delegate.visit(callerScope, suspendFunction2, visitContinuation);
    }

    @Override
    public final boolean isActive() {
        return this.delegate.isActive();
    }

    @Override
    public final boolean isFirstEnabled() {
        PageCountHolder pageCountHolder = this.firstFlag;
        // The holder's value is cast to Boolean and unboxed, so a supplier that yields null or a
        // non-Boolean fails here with an exception.
        return ((Boolean) pageCountHolder.getValue()).booleanValue();
    }

    @Override
    public final boolean isSecondEnabled() {
        PageCountHolder pageCountHolder = this.secondFlag;
        return ((Boolean) pageCountHolder.getValue()).booleanValue();
    }

    @Override
    public final float scaleValue(float f) {
        return this.delegate.scaleValue(f);
    }
}
