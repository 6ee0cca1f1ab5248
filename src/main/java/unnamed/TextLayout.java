package unnamed;

public final class TextLayout {
}
