package unnamed;

public final class PaintStyle {
}
