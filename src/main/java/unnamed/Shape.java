package unnamed;

public final class Shape {
}
