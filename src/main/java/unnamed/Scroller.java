package unnamed;

public final class Scroller {
}
