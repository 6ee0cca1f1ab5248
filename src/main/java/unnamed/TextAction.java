package unnamed;

/**
 * The reader's name apply (ContentRenderer kind 0): it captures the name, history, page, message,
 * enabled, ratio, request, sequence, scope, busy, progress, model source, view, items, options,
 * title, path, both actions and the copy view. Its work lived in the missing article-screen file
 * and no caller tells it: running it fails with that said.
 */
public final class TextAction implements Transform {
    public final Object nameState;
    public final Object historyState;
    public final Object pageState;
    public final Object messageState;
    public final Object enabledState;
    public final Object ratioState;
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

    public TextAction(Object nameState, Object historyState, Object pageState, Object messageState,
            Object enabledState, Object ratioState, Object requestParams, Object sequence, Object scope,
            Object busyState, Object progressState, Object modelSource, Object viewState,
            Object secondaryItemsState, Object optionsState, Object title, Object pathState,
            Object primaryAction, Object secondaryAction, Object copyView) {
        this.nameState = nameState;
        this.historyState = historyState;
        this.pageState = pageState;
        this.messageState = messageState;
        this.enabledState = enabledState;
        this.ratioState = ratioState;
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
    public Object invoke(Object value) {
        throw new UnsupportedOperationException("TextAction has no body in the first commit");
    }
}
