package unnamed;

public final class TextParser {
}
