package unnamed;

/**
 * Two-argument screen actions of ContentRenderer: kind 9 the list screen's entry move (scope,
 * entries, selection, message), kind 10 the status screen's summary change (enabled, summary,
 * timer, visible). Their work lived in the missing article-screen file and no caller tells it:
 * running one fails with that said.
 */
public final class StateLambda2 implements SuspendFunction2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public StateLambda2(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Object other) {
        throw new UnsupportedOperationException("Screen action " + kind + " has no body in the first commit");
    }
}
