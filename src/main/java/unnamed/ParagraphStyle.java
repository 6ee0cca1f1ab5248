package unnamed;

public final class ParagraphStyle {
}
