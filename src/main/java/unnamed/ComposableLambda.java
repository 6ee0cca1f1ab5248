package unnamed;

/** Composable lambdas remembered per call site (see ComposableLambdas). */
public final class ComposableLambda {
    private ComposableLambda() {
    }

    public static Action4 create(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberLambda(key, block, composer);
    }

    public static Action4 composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberLambda(key, block, composer);
    }

    public static Action4 composable(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberLambda(key, block, composer);
    }

    public static Action4 rememberComposable(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberLambda(key, block, composer);
    }

    /** A subcompose layout: a box node with the modifier whose content is the given block. */
    public static void render(SubcomposeHolder state, Modifier modifier, SuspendFunction2 content, Composer composer,
            int changed) {
        composer.startGroup(-1298353104);
        ColumnLayouts.layout(new BoxMeasurePolicy(Alignments.TOP_START, false), modifier, content, null, composer);
        composer.endGroup();
    }
}
