package unnamed;

public final class TextUnit {
}
