package unnamed;

/**
 * The list screen's open action (ContentRenderer kind 1; the first commit calls it StateUpdater3,
 * a name the text-selection handler StateUpdater3 also has): list page, message, ratio, request,
 * sequence, scope, busy, progress, model source, view, items, options, title, path, both actions
 * and the copy view. Its work lived in the missing article-screen file and no caller tells it:
 * running it fails with that said.
 */
public final class PageOpenAction implements Transform {
    public final Object listPageState;
    public final Object messageState;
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

    public PageOpenAction(Object listPageState, Object messageState, Object ratioState, Object requestParams,
            Object sequence, Object scope, Object busyState, Object progressState, Object modelSource,
            Object viewState, Object secondaryItemsState, Object optionsState, Object title, Object pathState,
            Object primaryAction, Object secondaryAction, Object copyView) {
        this.listPageState = listPageState;
        this.messageState = messageState;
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
        throw new UnsupportedOperationException("PageOpenAction has no body in the first commit");
    }
}
