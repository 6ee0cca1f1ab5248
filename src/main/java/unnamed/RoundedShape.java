package unnamed;

public final class RoundedShape {
}
