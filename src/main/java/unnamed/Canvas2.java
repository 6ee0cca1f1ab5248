package unnamed;

public final class Canvas2 {
}
