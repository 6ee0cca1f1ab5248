package unnamed;

public final class ScrollSession {
}
