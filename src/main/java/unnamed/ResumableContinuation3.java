/*
 * A continuation that resumes PathLoader.fetchResult: on resume it records the incoming value in
 * state, sets the sign bit of result, and calls fetchResult with itself.
 */
package unnamed;

public final class ResumableContinuation3 extends Continuation3 {
    public Continuation3 context;
    public int result;
    public Object state;
    public final PathLoader loader;

    public ResumableContinuation3(PathLoader pathLoader, Continuation3 continuation) {
        super(continuation);
        this.loader = pathLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.state = obj;
        this.result |= Integer.MIN_VALUE;
        return this.loader.fetchResult(this);
    }
}
