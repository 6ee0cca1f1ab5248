package unnamed;

/**
 * Screen actions of ContentRenderer over the model source: kind 3 the groups screen's source choice
 * (scope, model source, view, message, title, busy), kind 4 the files screen's import of a tapped
 * file (title, scope, busy, message, context, model source). Their work lived in the missing
 * article-screen file and no caller tells it: running one fails with that said.
 */
public final class EnumValue3 implements Transform {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final int kind;

    public EnumValue3(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        throw new UnsupportedOperationException("Source action " + kind + " has no body in the first commit");
    }
}
