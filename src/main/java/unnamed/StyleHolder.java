package unnamed;

public final class StyleHolder {
}
