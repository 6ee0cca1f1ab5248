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
}
