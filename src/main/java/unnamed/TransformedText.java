package unnamed;

public final class TransformedText {
}
