package unnamed;

public final class TextStyles {
}
