package unnamed;

public final class TextSuffix {
}
