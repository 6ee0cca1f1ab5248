package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A dispatcher that needs no dispatch: resumptions run in place, on whatever thread resumes them. */
public final class InlineDispatcher extends ContinuationDispatcher {
    public static final InlineDispatcher INSTANCE = new InlineDispatcher();

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        block.run();
    }

    @Override
    public String toString() {
        return "Dispatchers.Unconfined";
    }
}
