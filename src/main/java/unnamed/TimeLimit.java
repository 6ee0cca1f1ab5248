package unnamed;

/** Kind 2: true for an entry still live at now (its end lies after now). */
public final class TimeLimit implements Transform {
    public final int kind;
    public final long now;

    public TimeLimit(int kind, long now) {
        this.kind = kind;
        this.now = now;
    }

    @Override
    public Object invoke(Object entry) {
        return ((ClassReference3) entry).endOffset > now;
    }
}
