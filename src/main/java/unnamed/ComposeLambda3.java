package unnamed;

public final class ComposeLambda3 {
}
