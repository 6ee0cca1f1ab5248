package unnamed;

public final class IntFunction {
}
