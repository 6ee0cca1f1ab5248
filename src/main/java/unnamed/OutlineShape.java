package unnamed;

public final class OutlineShape {
}
