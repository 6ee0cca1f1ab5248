package unnamed;

public final class Dp {
}
