/*
 * Receives the result of a URI pick for a TransparentActivity. A null URI ends the wait with a
 * Failure holding an IllegalStateException, handed to ArticleScreenKt.emitOnceFallback with the
 * shared pending flag and continuation, and then the activity finishes. A non-null URI starts a
 * LaunchCoroutine in the activity's cache scope and passes along the same flag, continuation,
 * activities and context.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import dev.pelrivio.runtime.activity.TransparentActivity;

import java.util.concurrent.atomic.AtomicBoolean;

public final class UriPickCallback implements ResultCallback2 {
    public final TransparentActivity activity;
    public final Context context;
    public final TransparentActivity otherActivity;
    /**
     * The same AtomicBoolean goes to both outcome paths along with the continuation.
     */
    public final AtomicBoolean pending;
    public final CancellableContinuation scope;

    public UriPickCallback(TransparentActivity transparentActivity, AtomicBoolean atomicBoolean, CancellableContinuation scopeHolder, TransparentActivity transparentActivity2, Context context) {
        this.activity = transparentActivity;
        this.pending = atomicBoolean;
        this.scope = scopeHolder;
        this.otherActivity = transparentActivity2;
        this.context = context;
    }

    @Override // unnamed.ResultCallback2
    public final void onResult(Object obj) {
        Uri uri = (Uri) obj;
        TransparentActivity transparentActivity = this.activity;
        AtomicBoolean atomicBoolean = this.pending;
        CancellableContinuation scopeHolder = this.scope;
        // A null result means no URI came back.
        if (uri == null) {
            IllegalStateException illegalStateException = new IllegalStateException(ComposeHelpers.decodeString(-3334770596533994222L));
            ArticleScreenKt.emitOnceFallback(atomicBoolean, scopeHolder, new Failure(illegalStateException));
            // The activity finishes only on the null path here; on success the activity is handed
            // to the coroutine.
            transparentActivity.finish();
            return;
        }
        // The coroutine runs in the TaskScope obtained for this activity.
        TaskScope orCreateCache = FileReader2.getOrCreateCache(transparentActivity);
        BuildersKt.launch(orCreateCache, null, null, new LaunchCoroutine(this.activity, this.otherActivity, uri, this.context, this.pending, this.scope, null), 3);
    }
}
