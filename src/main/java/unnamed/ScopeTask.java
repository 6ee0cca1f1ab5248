package unnamed;

/**
 * The coroutine ScopeLauncher starts: it runs domain, a suspending block (a function of the
 * continuation), and finishes with its result. kind tells the launch sites apart (0 default
 * start, 2 undispatched).
 */
public final class ScopeTask extends KindedNode {
    public final int kind;
    public final Transform domain;
    public int label;

    public ScopeTask(int kind, Continuation3 completion, Transform domain) {
        super(2, completion);
        this.kind = kind;
        this.domain = domain;
    }

    @Override
    public Continuation3 create(Continuation3 completion, Object receiver) {
        return new ScopeTask(this.kind, completion, this.domain);
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        return ((ScopeTask) create((Continuation3) completion, receiver)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0: {
                Results.throwOnFailure(result);
                this.label = 1;
                Object outcome = this.domain.invoke(this);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                return outcome;
            }
            case 1:
                Results.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
