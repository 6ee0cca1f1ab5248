package unnamed;

public final class ParsedText {
}
