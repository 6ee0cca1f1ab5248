package unnamed;

public final class LineLayout {
}
