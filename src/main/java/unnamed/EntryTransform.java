package unnamed;

/**
 * The reader's request callback (ContentRenderer kind 0, kind 9): the screen's request is made
 * again (readers of its version reload), as the book list does with its request.
 */
public final class EntryTransform implements Transform {
    public final int kind;
    public final RequestParams requestParams;

    public EntryTransform(int kind, RequestParams requestParams) {
        this.kind = kind;
        this.requestParams = requestParams;
    }

    @Override
    public Object invoke(Object value) {
        this.requestParams.refresh();
        return kotlin.Unit.INSTANCE;
    }
}
