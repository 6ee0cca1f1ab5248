package unnamed;

/**
 * The reader's settings apply (ContentRenderer kind 0). It has the shape of the left-out
 * LoadTransform (the same 19 values in the same places: it stores the chosen Entry in
 * layoutOptionsState, then starts a request), whose stores (ArticleScreenKt.launchRequest,
 * PrefsStore.editor, updateName) lived in the missing article-screen file: running it fails with
 * that said.
 */
public final class SettingsAction implements Transform {
    public final Object layoutOptionsState;
    public final Object historyState;
    public final Object pageState;
    public final Object messageState;
    public final Object enabledState;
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

    public SettingsAction(Object layoutOptionsState, Object historyState, Object pageState, Object messageState,
            Object enabledState, Object requestParams, Object sequence, Object scope, Object busyState,
            Object progressState, Object modelSource, Object viewState, Object secondaryItemsState,
            Object optionsState, Object title, Object pathState, Object primaryAction, Object secondaryAction,
            Object copyView) {
        this.layoutOptionsState = layoutOptionsState;
        this.historyState = historyState;
        this.pageState = pageState;
        this.messageState = messageState;
        this.enabledState = enabledState;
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
        throw new UnsupportedOperationException("SettingsAction has no body in the first commit");
    }
}
