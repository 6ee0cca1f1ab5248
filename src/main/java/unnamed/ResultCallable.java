/*
 * Runs one page load when called, and kind picks how signal is read. Kind 0 treats signal as a
 * single PageSource and wraps it in an unmodifiable one-element list. Any other kind casts signal
 * to an ArrayList. Both paths pass id, context and limit to PageLoader2.load and return its
 * result.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class ResultCallable implements Callable {
    public final int kind;
    public final String id;
    public final Context context;
    public final Object signal;
    public final int limit;

    public ResultCallable(String id, Context context, Object signal, int limit, int kind) {
        this.kind = kind;
        this.id = id;
        this.context = context;
        this.signal = signal;
        this.limit = limit;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int kind = this.kind;
        int limit = this.limit;
        Object signal = this.signal;
        Context context = this.context;
        String id = this.id;
        switch (kind) {
            case 0:
                {
                    // Load a single source
                    Object[] sources = {(PageSource) signal};
                    ArrayList list = new ArrayList<>(1);
                    Object source = sources[0];
                    // A null signal throws NullPointerException here, before any load starts, and
                    // this branch has no catch.
                    Objects.requireNonNull(source);
                    list.add(source);
                    return PageLoader2.load(id, context, Collections.unmodifiableList(list), limit);
                }
            default:
                {
                    // Load the given list; any failure becomes result code -3
                    LoadResult loadResult;
                    try {
                        // The cast of signal is inside the try, so a signal that is not an
                        // ArrayList also ends in the fallback result rather than an exception.
                        loadResult = PageLoader2.load(id, context, (ArrayList) signal, limit);
                    } catch (Throwable e) {
                        loadResult = new LoadResult(-3);
                    }
                    return loadResult;
                }
        }
    }
}
