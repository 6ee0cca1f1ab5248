package unnamed;

public final class PlainShape {
}
