package unnamed;

/** Base of the empty modifier: joining it with another chain gives that chain. */
public abstract class ComposeHelpers2 implements Modifier {
    @Override
    public Modifier then(Modifier other) {
        return other == null ? this : other;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
