package unnamed;

public final class TextPart {
}
