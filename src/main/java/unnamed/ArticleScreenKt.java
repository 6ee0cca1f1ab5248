package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Helpers of the article screen (others add their members here). */
public final class ArticleScreenKt {
    private ArticleScreenKt() {
    }

    /** Resumes the waiting continuation with the value, only for the first of competing callbacks. */
    public static void emitOnce2(AtomicBoolean done, CancellableContinuation continuation, Object value) {
        if (done.compareAndSet(false, true) && continuation.isActive()) {
            continuation.resume(value);
        }
    }

    /** The same once-only resume, used by the fallback path. */
    public static void emitOnceFallback(AtomicBoolean done, CancellableContinuation continuation, Object value) {
        emitOnce2(done, continuation, value);
    }
    /**
     * The article screen of host: a close entry (onDismiss) above view, which fills the rest of the
     * screen.
     */
    public static void articleContent(Cancelable host, android.view.View view, Action onDismiss, Composer composer,
            int changed) {
        composer.startRestartGroup(-716032427);
        Action4 content = ComposableLambdas.rememberLambda(-716032428,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
                    Composer inner = (Composer) c;
                    MenuEntries.addEntry(Icons.close(), null, onDismiss, null, false, ColorConstants.UNSPECIFIED,
                            inner, 0, 0);
                    Drawing.leaf(Modifiers.embed(new LayoutWeight(1.0F, true).then(
                            Modifiers.fillMaxWidth(Modifier.EMPTY, 1.0F)), view), inner);
                    return kotlin.Unit.INSTANCE;
                }, composer);
        ColumnLayouts.layout(ColumnLayouts.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0),
                Modifiers.fillMaxSize(Modifier.EMPTY, 1.0F), content, ColumnContentScope.INSTANCE, composer);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SuspendFunction2() {
                @Override
                public Object invoke(Object c, Object ch) {
                    articleContent(host, view, onDismiss, (Composer) c, changed | 1);
                    return kotlin.Unit.INSTANCE;
                }
            });
        }
    }
}
