package unnamed;

/** Hands a session the draft editor is bound to on to onChange, and empties the summary field. */
public final class SessionCallback implements Transform {
    public final Transform onChange;
    public final MutableState summaryState;
    public final int kind;

    public SessionCallback(Transform onChange, MutableState summaryState, int kind) {
        this.onChange = onChange;
        this.summaryState = summaryState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object session) {
        this.summaryState.setValue("");
        this.onChange.invoke(session);
        return kotlin.Unit.INSTANCE;
    }
}
