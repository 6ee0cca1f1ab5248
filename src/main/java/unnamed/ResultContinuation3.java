package unnamed;

/**
 * Continuation frame for PageSource.fetch, holding the resumed result and state label.
 */
public final class ResultContinuation3 extends Continuation3 {
    public Object result;
    public int label;
    public final PageSource source;

    public ResultContinuation3(PageSource pageSource, Continuation3 continuation) {
        super(continuation);
        this.source = pageSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        Object objFetch = PageSource.fetch(this.source, this);
        // The suspension marker passes through unchanged. Any finished value is wrapped in
        // ResultBox.
        return objFetch == CoroutineSingletons.COROUTINE_SUSPENDED ? objFetch : new ResultBox(objFetch);
    }
}
