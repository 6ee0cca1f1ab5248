package unnamed;

public final class TextLayoutSource {
}
