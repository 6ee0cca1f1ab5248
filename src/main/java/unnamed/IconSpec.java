package unnamed;

public final class IconSpec {
}
