/*
 * Handles an exception by reporting it with ReportArgs built from the scope and owner, then
 * passing it to the handler stored under the same key in the owner's parent context, or rethrowing
 * it when none is found.
 */
package unnamed;

// Reports the exception, then hands it to the parent context's handler or rethrows it if there is none.
public final class CoroutineExceptionRelay extends ContextElementBase implements ExceptionHandlerElement {
    public CoroutineExceptionRelay(RelayScope relayScope, LazyContextHolder lazyContextHolder) {
        super(ChatUiHelper.ICON_TAG_3);
        this.scope = relayScope;
        this.owner = lazyContextHolder;
    }

    public final RelayScope scope;
    public final LazyContextHolder owner;

    @Override
    public final void handleException(ElementContext context, Throwable th) throws Throwable {
        LazyContextHolder lazyContextHolder = this.owner;
        ReportArgs reportArgs = new ReportArgs(10, this.scope, lazyContextHolder);
        ContextUtils.reportException(th, reportArgs);
        Object element = lazyContextHolder.parentContext.getElement(ChatUiHelper.ICON_TAG_3);
        // A null lookup means there is no outer handler, so the exception propagates to the
        // caller.
        if (element == null) {
            throw th;
        }
        ((ExceptionHandlerElement) element).handleException(context, th);
    }
}
