package unnamed;

public final class ScrollListener {
}
