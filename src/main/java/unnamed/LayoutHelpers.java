/*
 * Forwarding helpers for composables: provide and applyTransform pass straight to ComposeSupport
 * and Modifiers. contentBox lays its content in a top-start box whose modifier carries a pointer
 * input handler.
 */
package unnamed;

/** Layout helpers: Column's default arrangement (top), providing one composition local, boxes. */
public final class LayoutHelpers {
    public static final ArrangementSpec DEFAULT_ARRANGEMENT = Arrangements.TOP;

    private LayoutHelpers() {
    }

    public static void provide(ProvidedValue value, Object content, Composer composer, int changed) {
        ComposeSupport.provide(value, content, composer, changed);
    }
    /** The modifier with onPlaced run on every layout of its node (onGloballyPositioned). */
    public static Modifier applyTransform(Modifier modifier, Transform onPlaced) {
        return Modifiers.onPlaced(modifier, onPlaced);
    }

    /** Box(modifier.pointerInput(handler)) { content }. */
    public static void contentBox(Modifier modifier, ContentLambda4 handler, Action4 content, Composer composer,
            int changed) {
        // The fixed group key pairs this start with the endRestartGroup below.
        composer.startRestartGroup(-1549474513);
        ColumnLayouts.layout(new BoxMeasurePolicy(Alignments.TOP_START, false),
                Modifiers.pointerInput(modifier, handler, handler), content, null, composer);
        RestartScope scope = composer.endRestartGroup();
        // A lambda is registered only when endRestartGroup returns a scope; it reruns contentBox
        // with the same arguments and bit 0 of changed set.
        if (scope != null) {
            scope.updateScope(new SuspendFunction2() {
                @Override
                public Object invoke(Object c, Object ch) {
                    contentBox(modifier, handler, content, (Composer) c, changed | 1);
                    return kotlin.Unit.INSTANCE;
                }
            });
        }
    }
}
