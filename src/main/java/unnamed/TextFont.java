package unnamed;

public final class TextFont {
}
