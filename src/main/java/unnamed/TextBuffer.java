package unnamed;

public final class TextBuffer {
}
