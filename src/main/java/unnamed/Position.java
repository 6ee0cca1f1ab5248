package unnamed;

public final class Position {
}
