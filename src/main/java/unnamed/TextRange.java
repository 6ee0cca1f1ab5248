package unnamed;

public final class TextRange {
}
