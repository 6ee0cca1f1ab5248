package unnamed;

public final class TaggedAction {
}
