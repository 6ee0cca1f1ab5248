package unnamed;

/** The draft editor's submit button: hands the query, title and summary texts to onSubmit. */
public final class SubmitAction implements Action {
    public final TriFunction onSubmit;
    public final MutableState queryState;
    public final MutableState titleState;
    public final MutableState summaryState;
    public final int kind;

    public SubmitAction(TriFunction onSubmit, MutableState queryState, MutableState titleState, MutableState summaryState,
            int kind) {
        this.onSubmit = onSubmit;
        this.queryState = queryState;
        this.titleState = titleState;
        this.summaryState = summaryState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.onSubmit.invoke(this.queryState.getValue(), this.titleState.getValue(), this.summaryState.getValue());
        return kotlin.Unit.INSTANCE;
    }
}
