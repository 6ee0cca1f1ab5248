package unnamed;

/**
 * The reader's load callback (ContentRenderer kind 0): request, load, sequence, progress, busy,
 * page, items, label and message. Its work lived in the missing article-screen file and no caller
 * tells it: running it fails with that said.
 */
public final class ScrollState2 implements Transform {
    public final Object requestParams;
    public final Object loadState;
    public final Object sequence;
    public final Object progressState;
    public final Object busyState;
    public final Object pageState;
    public final Object secondaryItemsState;
    public final Object labelState;
    public final Object messageState;

    public ScrollState2(Object requestParams, Object loadState, Object sequence, Object progressState,
            Object busyState, Object pageState, Object secondaryItemsState, Object labelState,
            Object messageState) {
        this.requestParams = requestParams;
        this.loadState = loadState;
        this.sequence = sequence;
        this.progressState = progressState;
        this.busyState = busyState;
        this.pageState = pageState;
        this.secondaryItemsState = secondaryItemsState;
        this.labelState = labelState;
        this.messageState = messageState;
    }

    @Override
    public Object invoke(Object value) {
        throw new UnsupportedOperationException("ScrollState2 has no body in the first commit");
    }
}
