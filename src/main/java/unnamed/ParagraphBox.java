package unnamed;

public final class ParagraphBox {
}
