/*
 * Carries the values a reader text-field change handler closes over: font and spacing states,
 * history, page and screen states, the request with its sequence and scope, and two actions and a
 * view.
 */
package unnamed;

/**
 * The reader's text-field change (ContentRenderer kind 0): it captures the font and spacing
 * states with the request, scope and screen states. Its work lived in the missing article-screen
 * file and no caller tells it: running it fails with that said.
 */
public final class FieldHandler implements Action5 {
    /**
     * All 24 captured values are typed Object, so nothing checks their kinds when stored. Whoever
     * reads one must cast it to what its creator passed.
     */
    public final Object fontNameState;
    public final Object historyState;
    public final Object pageState;
    public final Object messageState;
    public final Object enabledState;
    public final Object fontListState;
    public final Object letterSpacingState;
    public final Object wordSpacingState;
    public final Object indentState;
    public final Object styleState;
    public final Object requestParams;
    public final Object sequence;
    public final Object scope;
    public final Object busyState;
    public final Object progressState;
    public final Object modelSource;
    public final Object viewState;
    public final Object secondaryItemsState;
    public final Object optionsState;
    public final Object title;
    public final Object pathState;
    public final Object primaryAction;
    public final Object secondaryAction;
    public final Object copyView;

    /**
     * Stores each argument in the field of the same name, in parameter order. Because every
     * parameter is Object, two swapped arguments compile unnoticed.
     */
    public FieldHandler(Object fontNameState, Object historyState, Object pageState, Object messageState,
            Object enabledState, Object fontListState, Object letterSpacingState, Object wordSpacingState,
            Object indentState, Object styleState, Object requestParams, Object sequence, Object scope,
            Object busyState, Object progressState, Object modelSource, Object viewState,
            Object secondaryItemsState, Object optionsState, Object title, Object pathState,
            Object primaryAction, Object secondaryAction, Object copyView) {
        this.fontNameState = fontNameState;
        this.historyState = historyState;
        this.pageState = pageState;
        this.messageState = messageState;
        this.enabledState = enabledState;
        this.fontListState = fontListState;
        this.letterSpacingState = letterSpacingState;
        this.wordSpacingState = wordSpacingState;
        this.indentState = indentState;
        this.styleState = styleState;
        this.requestParams = requestParams;
        this.sequence = sequence;
        this.scope = scope;
        this.busyState = busyState;
        this.progressState = progressState;
        this.modelSource = modelSource;
        this.viewState = viewState;
        this.secondaryItemsState = secondaryItemsState;
        this.optionsState = optionsState;
        this.title = title;
        this.pathState = pathState;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.copyView = copyView;
    }

    @Override
    public Object invoke(Object first, Object second, Object third, Object fourth) {
        throw new UnsupportedOperationException("FieldHandler has no body in the first commit");
    }
}
