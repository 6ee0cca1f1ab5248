/*
 * When invoked, sets queryState to the stored query and then resultState to the stored results,
 * and returns Unit at once without suspending. All values are fixed when the object is built, so
 * each call writes the same pair.
 */
package unnamed;

import java.util.List;

/** The coroutine a book's query starts (kind 7): the query and its results go to the two states. */
public final class BookQueryCoroutine implements SuspendFunction2 {
    public final BookRecord book;
    public final String query;
    public final List results;
    public final MutableState queryState;
    public final MutableState resultState;
    public final int kind;

    public BookQueryCoroutine(BookRecord book, String query, List results, MutableState queryState,
            MutableState resultState, Object completion, int kind) {
        this.book = book;
        this.query = query;
        this.results = results;
        this.queryState = queryState;
        this.resultState = resultState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        this.queryState.setValue(this.query);
        this.resultState.setValue(this.results);
        return kotlin.Unit.INSTANCE;
    }
}
