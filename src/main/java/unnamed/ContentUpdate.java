package unnamed;

/** Posted to a node: hands the state its new content if the key is still the state's key. */
public final class ContentUpdate implements Runnable {
    public final SubcomposeState state;
    public final SuspendFunction2 block;
    public final String key;

    public ContentUpdate(SubcomposeState state, SuspendFunction2 block, String key) {
        this.state = state;
        this.block = block;
        this.key = key;
    }

    @Override
    public void run() {
        if (java.util.Objects.equals(state.key, key)) {
            state.content = block;
        }
    }
}
