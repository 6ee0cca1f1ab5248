package unnamed;

/** rememberComposableLambda under the name some composables call it. */
public final class LambdaMemo {
    private LambdaMemo() {
    }

    public static Action4 remember(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberLambda(key, block, composer);
    }
}
