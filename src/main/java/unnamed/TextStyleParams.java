package unnamed;

public final class TextStyleParams {
}
