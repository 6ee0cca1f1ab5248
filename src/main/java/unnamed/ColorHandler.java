package unnamed;

public final class ColorHandler {
}
