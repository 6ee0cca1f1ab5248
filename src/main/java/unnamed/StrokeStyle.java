package unnamed;

public final class StrokeStyle {
}
