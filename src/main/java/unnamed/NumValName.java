package unnamed;

/**
 * Screen actions of ContentRenderer: kind 3 the files screen's add action (context, busy, scope,
 * files, message), kind 4 the status screen's refresh (scope, busy, options, action, message). Their
 * work lived in the missing article-screen file and no caller tells it: running one fails with that said.
 */
public final class NumValName implements Action {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int kind;

    public NumValName(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("Screen action " + kind + " has no body in the first commit");
    }
}
