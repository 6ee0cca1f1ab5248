package unnamed;

/**
 * The reader's save action (ContentRenderer kind 0, handed on as both Callback and Action):
 * scope, busy, load, message, tags, download, display options, categories, layout options, items,
 * name, path and saved. Its work lived in the missing article-screen file and no caller tells it:
 * running it fails with that said.
 */
public final class SaveAction implements Callback {
    public final Object scope;
    public final Object busyState;
    public final Object loadState;
    public final Object messageState;
    public final Object tagsState;
    public final Object downloadState;
    public final Object displayOptionsState;
    public final Object categoriesState;
    public final Object layoutOptionsState;
    public final Object itemsState;
    public final Object nameState;
    public final Object pathState;
    public final Object savedState;

    public SaveAction(Object scope, Object busyState, Object loadState, Object messageState, Object tagsState,
            Object downloadState, Object displayOptionsState, Object categoriesState, Object layoutOptionsState,
            Object itemsState, Object nameState, Object pathState, Object savedState) {
        this.scope = scope;
        this.busyState = busyState;
        this.loadState = loadState;
        this.messageState = messageState;
        this.tagsState = tagsState;
        this.downloadState = downloadState;
        this.displayOptionsState = displayOptionsState;
        this.categoriesState = categoriesState;
        this.layoutOptionsState = layoutOptionsState;
        this.itemsState = itemsState;
        this.nameState = nameState;
        this.pathState = pathState;
        this.savedState = savedState;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("SaveAction has no body in the first commit");
    }
}
